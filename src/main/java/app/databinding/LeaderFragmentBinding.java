package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the leaderboard list on fragment_leaderbord_item: the title, end date and see-all
 * texts over the refreshable list. The mission screen shares this layout, so the views it reads
 * come from MissionListBinding; the card is passed in but not kept.
 */
public abstract class LeaderFragmentBinding extends MissionListBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView seeAll;

    protected LeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardView, RecyclerView recyclerView,
                                    SwipeRefreshLayout swipeRefresh, TextView tvEndDate,
                                    TextView tvEmpty, TextView tvTitle, TextView seeAll) {
        super(_bindingComponent, _root, _localFieldCount, tvTitle, tvEndDate, recyclerView,
                swipeRefresh, tvEmpty);
        this.tvTitle = tvTitle;
        this.tvEndDate = tvEndDate;
        this.seeAll = seeAll;
    }
}
