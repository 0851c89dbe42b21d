/*
 * Concrete binding for a layout holding a single LoopViewPager under a ConstraintLayout root:
 * mapBindings fills two slots, the pager goes to BaseLoopPagerBinding, and the root is kept here,
 * tagged, and the binding marked dirty. It has no variables, so its bindings only reset the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.xl.app.R;

public class LoopPagerBinding extends BaseLoopPagerBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 1);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public LoopPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and R.id.view_pager at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LoopPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LoopViewPager) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view.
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

        // Replacing the initial -1 with 1 keeps hasPendingBindings true until the requested rebind
        // runs executeBindings.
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
