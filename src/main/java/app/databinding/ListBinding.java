/*
 * Abstract base holding a list screen's views for generated subclasses to fill: a container, a
 * RecyclerView, a FlowLayout status page, a SwipeRefreshLayout, an empty-state TextView and a
 * filter-value TextView. The constructor forwards component, root and count to ViewDataBinding and
 * stores each view in a public final field, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class ListBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FlowLayout statusPage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView tvFilterValue;


    /**
     * i is passed unchanged to ViewDataBinding as its local field count.
     */
    protected ListBinding( Object bindingComponent,
                              View root_view,
                              int i,
                              final LinearLayout container,
                              final RecyclerView recyclerView,
                              final FlowLayout flowLayout,
                              final SwipeRefreshLayout refreshLayout,
                              final TextView emptyView,
                              final TextView hintView,
                              final TextView actionView
    )
    {
        super( bindingComponent,  root_view,  i);

        this.container = container;
        this.recyclerView = recyclerView;
        // The FlowLayout argument becomes statusPage, and the last TextView argument becomes
        // tvFilterValue.
        this.statusPage = flowLayout;
        this.swipeRefresh = refreshLayout;
        this.emptyView = emptyView;
        this.tvFilterValue = actionView;
    }
}
