/*
 * Concrete binding for a layout with a RelativeLayout root, an image view and a text view.
 * mapBindings fills three slots, the superclass receives slots 1 and 2, and slot 0 is kept here as
 * the root. No variables or observed fields exist, so executeBindings only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class CrashErrorBinding extends BaseSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        // Only the image and button ids are listed; the root occupies slot 0 without an id entry.
        viewIdMap.put(R.id.customactivityoncrash_error_activity_image, 1);
        viewIdMap.put(R.id.customactivityoncrash_error_activity_restart_button, 2);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 1 and schedules a rebind; executeBindings ignores the value, so
     * any non-zero flag only marks work as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public CrashErrorBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, viewIdMap));
    }

    private CrashErrorBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1],
                (TextView) _bindings[2]);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, which tells callers that this layout declares no
        // bindable variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
