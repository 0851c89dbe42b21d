/*
 * Concrete binding for a ConstraintLayout with a card, a list inside a SwipeRefreshLayout, two
 * LinearLayout containers, an image view and two text views. The public constructor maps nine
 * slots. The private one passes slots 1 to 8 to the superclass in that class's parameter order and
 * keeps slot 0 as rootLayout. It declares no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xl.app.R;

public class YourRankBinding extends BaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // maps view ids to their binding indices
    static {
        // Ids take slots 1 to 8 in this order; the super call reorders them, so slot 7 is its
        // first argument and slot 8 its last, for example.
        viewIdMap.put(R.id.content_your_rank, 1);
        viewIdMap.put(R.id.tv_my_rank, 2);
        viewIdMap.put(R.id.swipeRefresh, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.content_scroll, 5);
        viewIdMap.put(R.id.img_arrow, 6);
        viewIdMap.put(R.id.content_filter, 7);
        viewIdMap.put(R.id.tv_selected_rank, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public YourRankBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, viewIdMap));
    }

    private YourRankBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast must match the view type that the layout declares for that id; otherwise
        // construction fails with a ClassCastException.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[7],
                (LinearLayout) _bindings[5], (CardView) _bindings[1],
                (ImageView) _bindings[6], (RecyclerView) _bindings[4], (SwipeRefreshLayout) _bindings[3],
                (TextView) _bindings[2], (TextView) _bindings[8]);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        // Clears the layout tag from the root before setRootTag ties this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(_root);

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
