/*
 * Holds typed references to a tab layout's three RecyclerViews (the plain one, the main-menu one
 * and the menu one), a flow-layout status page and a SwipeRefreshLayout. The content LinearLayout
 * and the coming-soon TextView are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The three RecyclerView fields share a type, so the subclass must feed each one from the
     * right slot; the compiler cannot catch a swap.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMainMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMenu;
    @NonNull
    public final com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;


    protected TabContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentTab
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewMainMenu
        , androidx.recyclerview.widget.RecyclerView recyclerViewMenu
        , com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvComingSoon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewMainMenu = recyclerViewMainMenu;
        this.recyclerViewMenu = recyclerViewMenu;
        this.statusPage = statusPage;
        this.swipeRefresh = swipeRefresh;
    }


}
