/*
 * Wraps a header row of a ConstraintLayout root with title and see-more TextViews, passed to
 * SummaryBinding. No values are bound, so dirtyFlags only marks the first rebind queued by the
 * constructor, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class SeeMoreBinding extends SummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingLink;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        bindingLink = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root; these two ids take slots 1 and 2 of the three-slot array.
        SeeMoreBinding.viewIdMap.put(R.id.tv_title, 1);
        SeeMoreBinding.viewIdMap.put(R.id.tv_see_more, 2);
    }

    public SeeMoreBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, bindingLink, viewIdMap));
    }

    private SeeMoreBinding( final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super( bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the layout tag of the root field, then setRootTag links the root view to this
        // binding.
        this.root.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if (this.dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 and requesting a rebind keeps hasPendingBindings true until
            // executeBindings sets the flag back to 0.
            this.dirtyFlags = 0x1L;
        }
        (this).requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, because there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
