/*
 * Binds a search screen under a ConstraintLayout root: an EditText, hint text and clear button in
 * a FrameLayout, plus a SwipeRefreshLayout, a FlowLayout and a RecyclerView. There are no
 * variables or expressions, so the binding only tracks whether a pass is pending. The constructor
 * maps the views, hands the seven children to the base class in its parameter order, keeps the
 * root and requests a rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class SearchBinding extends BaseRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_search, 1);
        viewsWithIds.put(R.id.edt_search, 2);
        viewsWithIds.put(R.id.tv_search_hint, 3);
        viewsWithIds.put(R.id.btn_clear, 4);
        viewsWithIds.put(R.id.swipeRefresh, 5);
        viewsWithIds.put(R.id.flow_layout, 6);
        // Seven ids plus the root at slot 0 give mapBindings its count of 8.
        viewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base order starts with btn_clear at slot 4, then content_search at slot 1, and puts
        // swipeRefresh at slot 5 last but one. A slot with the wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[1]
                , (EditText) bindings[2]
                , (FlowLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This sets the flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No expressions exist, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
