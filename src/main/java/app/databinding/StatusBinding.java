/*
 * Concrete binding for the status row layout: mapBindings fills six slots, and the private
 * constructor casts them into BaseStatusBinding, whose root and contentView fields both take the
 * root LinearLayout from slot 0. The binding then tags that root and marks itself dirty. No
 * variables exist, so executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class StatusBinding extends BaseStatusBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_date, 1);
        viewsWithIds.put(R.id.tv_date, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.content_status, 4);
        viewsWithIds.put(R.id.tv_status, 5);
    }

    private long dirtyFlags = -1L;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed third, as root2, so the inherited root field is the layout root.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5]);

        // this.root is the inherited field set by the super call; root alone on the next line is
        // the View parameter.
        this.root.setTag((Object) null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
