package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the mission list, one of the two screens on fragment_leaderbord_item: the refreshable
 * list, its empty text, and the leaderboard's header texts (title and end date) that the mission
 * screen hides.
 */
public abstract class MissionListBinding extends ViewDataBinding {

    @NonNull
    public final TextView layoutHeader;

    @NonNull
    public final TextView layoutContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmpty;

    protected MissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView layoutHeader, TextView layoutContent,
                                 RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                                 TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }
}
