/*
 * Binds a claim list layout with a ConstraintLayout root, a LinearLayout, a RecyclerView, a
 * FlowLayout, a SwipeRefreshLayout and three text views, and has no variables or expressions. The
 * views are resolved into an eight-slot array through mapBindings and viewIdMap, then handed to
 * ListBinding in its parameter order, while the root stays in a private field. The dirty flag only
 * records whether a pass is pending, since executeBindings writes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.xl.app.R;

public class ClaimListBinding extends ListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Seven ids map to slots 1 to 7; slot 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.content_filter, 1);
        viewIdMap.put(R.id.tv_filter, 2);
        viewIdMap.put(R.id.tv_filter_value, 3);
        viewIdMap.put(R.id.status_page, 4);
        viewIdMap.put(R.id.swipeRefresh, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.tv_add_claim, 7);
    }

    /**
     * Starts with every bit set, so a pass is pending from construction.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public ClaimListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root at 0 plus the seven mapped views; the count must exceed the
        // highest slot in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    /**
     * This method invalidates flag fields (including condition variables) that could
     * change layout and invalidates all binding fields. For binding fields, if that binding
     * is a ViewDataBinding, invalidateAll will recursively call the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding has pending bindings, else returns {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ClaimListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
           // Arguments follow ListBinding's parameter order, so slot 6 (recyclerView) comes second
           // and slots 2 and 3 (tv_filter and tv_filter_value) come last.
           super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (FlowLayout) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.root.setTag(null);

        setRootTag(root);
        // Queues the first pass; with no expressions, it only clears the flag.
        invalidateAll();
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
