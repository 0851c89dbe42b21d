/*
 * Binds a rank row of two images and four texts inside a ConstraintLayout root, with no variables
 * or expressions. The constructor maps seven slots, passes the six child views to the base class
 * and keeps the root in its own field. It then calls invalidateAll to request a rebind, and
 * executeBindings does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class RankItemBinding3 extends BaseImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_rank, 1);
        viewsWithIds.put(R.id.tv_rank_number, 2);
        viewsWithIds.put(R.id.tv_rank, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_points, 5);
        // Six ids plus the root at slot 0 give the length 7 passed to mapBindings.
        viewsWithIds.put(R.id.img_line, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Every bit is set at first, but the constructor's invalidateAll narrows it to 0x1 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public RankItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RankItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers: img_line at
        // slot 6 comes first, then img_rank at slot 1. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass; hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is refused, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
