/*
 * Abstract binding base for a filterable list screen: once ViewDataBinding is set up, the
 * constructor keeps the container, RecyclerView, FlowLayout, SwipeRefreshLayout and the filter
 * value text as public final fields, and drops the tvFilter label argument, so callers have no
 * field for that label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseFilterListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final FlowLayout statusPage;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvFilterValue;

    /**
     * statusPage takes whatever the subclass maps there. FilterListBinding passes its status_page
     * view.
     */
    protected BaseFilterListBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout container,
                                    RecyclerView recyclerView,
                                    FlowLayout flowLayout,
                                    SwipeRefreshLayout swipeRefresh,
                                    TextView tvFilter,
                                    TextView tvFilterValue) {
        // ViewDataBinding must be set up before any field is assigned; each field is final and is
        // set only once here.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.recyclerView = recyclerView;
        this.statusPage = flowLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvFilterValue = tvFilterValue;
    }
}
