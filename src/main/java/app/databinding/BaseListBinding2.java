/*
 * Abstract binding base for a list screen that exposes a RecyclerView, a SwipeRefreshLayout, a
 * FlowLayout and four other views, all supplied by a subclass through the constructor after
 * ViewDataBinding registers the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseListBinding2 extends ViewDataBinding  {

    public final LinearLayout btnMonthFilter;
    public final RecyclerView recyclerView;
    public final FlowLayout statusPage;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvDate;
    public final TextView tvMonthFilter;
    public final TextView layoutEmpty;

    /**
     * Each field takes the argument at its position: listLayout fills btnMonthFilter, labelText
     * fills tvDate, valueText fills tvMonthFilter and actionText fills layoutEmpty.
     */
    protected BaseListBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout listLayout,  RecyclerView recyclerView,  FlowLayout flowLayout,  SwipeRefreshLayout swipeRefresh,  TextView labelText,  TextView valueText,  TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.btnMonthFilter = listLayout;
        this.recyclerView = recyclerView;
        this.statusPage = flowLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvDate = labelText;
        this.tvMonthFilter = valueText;
        this.layoutEmpty = actionText;
    }
}
