/*
 * Binds a card containing a refreshable list with title, end date, empty-result and view-all
 * texts. The constructor maps eight view slots, passes seven of them to LeaderFragmentBinding,
 * keeps the root itself and requests a first bind. No variables are bound, so a bind pass only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xl.app.R;

public class CardListBinding extends LeaderFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots 1 to 7; slot 0 is the root ConstraintLayout, which has no id
        // entry.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_no_result, 6);
        sViewsWithIds.put(R.id.tv_view_all, 7);
    }
    /**
     * The root view is kept here because the superclass constructor receives only the seven inner
     * views.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CardListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // slot 4 (tv_end_date) comes before slot 6 (tv_no_result) and slot 3 (tv_title). A cast
        // that does not match the view at its slot throws ClassCastException when the binding is
        // created.
        super(bindingComponent, view, 0
         , (CardView) bindings[1]
         , (RecyclerView) bindings[5]
         , (SwipeRefreshLayout) bindings[2]
         , (TextView) bindings[4]
         , (TextView) bindings[6]
         , (TextView) bindings[3]
         , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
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
