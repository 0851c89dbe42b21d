/*
 * Abstract binding base for a card list that can be pulled to refresh: it hands the three base
 * arguments to ViewDataBinding and keeps the RecyclerView, FlowLayout and SwipeRefreshLayout as
 * public final fields, while the CardView argument is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseCardListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FlowLayout statusPage;
    public final SwipeRefreshLayout swipeRefresh;

    protected BaseCardListBinding(Object bindingComponent, View root, int localFieldCount,
                                  CardView cardView,
                                  RecyclerView recyclerView,
                                  FlowLayout flowLayout,
                                  SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        // The flowLayout argument is exposed under the field name statusPage.
        this.statusPage = flowLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
