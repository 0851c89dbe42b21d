/*
 * Concrete binding for the filter list layout. A static id table assigns six views to slots 1 to
 * 6, mapBindings fills the array from the inflated tree, and the private constructor casts each
 * slot into BaseFilterListBinding's parameter order before tagging the root and marking itself
 * dirty. No variables are bound, so executeBindings just zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class FilterListBinding extends BaseFilterListBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_filter, 1);
        viewsWithIds.put(R.id.tv_filter, 2);
        viewsWithIds.put(R.id.tv_filter_value, 3);
        viewsWithIds.put(R.id.status_page, 4);
        viewsWithIds.put(R.id.swipeRefresh, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public FilterListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status_page view in slot 4 becomes the base class's statusPage through the
        // flowLayout argument, while the RecyclerView in slot 6 is passed second.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[6],
                (FlowLayout) bindings[4],
                (SwipeRefreshLayout) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so executing bindings just clears every dirty bit under the
        // same lock that invalidateAll uses.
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

    /**
     * No variable ids exist for this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
