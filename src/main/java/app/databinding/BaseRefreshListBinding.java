/*
 * Holds a RecyclerView and the SwipeRefreshLayout around it for a layout-specific subclass, as
 * public final fields the screen uses to set the adapter and react to pull-to-refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a refreshable list: the list and its refresh layout.
 */
public abstract class BaseRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        // The base is set up first, then both views are stored once; neither field changes
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
