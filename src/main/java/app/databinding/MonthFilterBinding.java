/*
 * Binds a month-filtered list screen of eight slots, a root LinearLayout plus seven id-mapped
 * views. Slots 1 to 7 go to the base binding in the order of its parameters, not in slot order. No
 * variables are declared, so a binding pass only clears mDirtyFlags, and setVariable always
 * returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class MonthFilterBinding extends BaseListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.contain_month_filter, 2);
        sViewsWithIds.put(R.id.tv_month_filter, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.status_page, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
    }

    public MonthFilterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private MonthFilterBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot numbers: the container in slot 2
        // comes first, and the text views in slots 1, 3 and 7 come last.
        super(component, view, 0, (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on the passed
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Reset to exactly 1, not OR-ed, since this class raises no other bit.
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
