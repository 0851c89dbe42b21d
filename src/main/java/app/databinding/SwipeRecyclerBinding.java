/*
 * Holds typed references to a RecyclerView, a flow-layout status page and a SwipeRefreshLayout;
 * the CardView passed to the constructor is accepted but not kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as the flow layout class, so the subclass's cast of slot 2 requires the layout's
     * status page to be that class.
     */
    @NonNull
    public final com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;


    protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
        this.swipeRefresh = swipeRefresh;
    }


}
