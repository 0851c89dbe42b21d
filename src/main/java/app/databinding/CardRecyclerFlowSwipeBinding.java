/*
 * Holds the inventory screen's list, status page and SwipeRefreshLayout in public final fields for
 * a layout-specific subclass; its fields and constructor match CardRecyclerFlowSwipeAltBinding's
 * one for one, and screen code drives refresh and the status page.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a refreshable list with a status page, as on the inventory screen.
 */
public abstract class CardRecyclerFlowSwipeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FlowLayout statusPage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are taken in the order list, status page, refresh layout, and the base is set up
     * before the fields are stored.
     */
    protected CardRecyclerFlowSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            FlowLayout statusPage,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
        this.swipeRefresh = swipeRefresh;
    }
}
