/*
 * Concrete binding for a layout whose only mapped view is its ConstraintLayout root: with no id
 * table, mapBindings returns a single slot, the root is tagged, and the binding is marked dirty.
 * It binds no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleConstraintBinding extends PlainBinding {

    private static final IncludedLayouts includes = null;
    /**
     * A null table means no views besides the root are looked up.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public SimpleConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimpleConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlainBinding receives only the three base arguments, as no child views are passed.
        super(bindingComponent, root, 0);

        this.root = (ConstraintLayout) bindings[0];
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
