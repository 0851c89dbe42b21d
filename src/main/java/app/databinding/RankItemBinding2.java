/*
 * Concrete binding for a LinearLayout row with one TextView. mapBindings fills two slots, and both
 * go to the superclass, which declares the layoutRoot field used afterwards. No variables or
 * observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class RankItemBinding2 extends BaseTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        // Only the tv_rank view is mapped by id; the root fills slot 0.
        viewIdMap.put(R.id.tv_rank, 1);
    }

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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RankItemBinding2(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The slot count of 2 equals the highest mapped index plus one.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, viewIdMap));
    }

    private RankItemBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[0],
                (TextView) _bindings[1]);
        // Uses the superclass field, so this must follow the super call; it clears the tag that
        // mapBindings read from the root before setRootTag attaches this binding.
        this.layoutRoot.setTag(null);
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id, because this layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
