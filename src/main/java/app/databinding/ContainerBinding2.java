/*
 * Wraps a layout made of a ConstraintLayout root and one FrameLayout with the id container, and
 * binds no variables or expressions. The public constructor finds both views with mapBindings and
 * hands them to ContainerBinding. From then on the dirty flag only records whether the first
 * rebind has run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class ContainerBinding2 extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingLink;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        bindingLink = null;
        viewIdMap = new SparseIntArray();
        // The root takes slot 0 of the two-slot bindings array, so this id puts the container
        // FrameLayout in slot 1.
        ContainerBinding2.viewIdMap.put(R.id.container, 1);
    }

    public ContainerBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, bindingLink, viewIdMap));
    }

    private ContainerBinding2(  final DataBindingComponent bindingComponent,  final View root,   final Object[] bindings) {
        super( bindingComponent, root, 0,  (ConstraintLayout) bindings[0],  (FrameLayout) bindings[1]);
        this.root.setTag( (Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if (dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        (this).requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
