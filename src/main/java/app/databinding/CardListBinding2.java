/*
 * Concrete binding for a card list layout: mapBindings fills a five-slot array from the inflated
 * views, the private constructor casts the slots into BaseCardListBinding's parameter order, and
 * the binding then tags its root and marks itself dirty. No variables or observed fields exist, so
 * executeBindings only resets the flags, and setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class CardListBinding2 extends BaseCardListBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefresh, 1);
        viewsWithIds.put(R.id.status_page, 2);
        viewsWithIds.put(R.id.card_view, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root in slot 0 plus the four ids numbered 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the CardView in slot 3 comes first and the
        // SwipeRefreshLayout in slot 1 comes last.
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (RecyclerView) bindings[4],
                (FlowLayout) bindings[2],
                (SwipeRefreshLayout) bindings[1]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);

        setRootTag(root);

        // Overwrites the initial all-bits value with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
