/*
 * Abstract base for a list binding. It keeps a header, a content area, an icon, a RecyclerView and
 * a refresh layout, plus two text views stored under names that differ from their parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
    

    public final LinearLayout layoutHeader;
    public final LinearLayout layoutContent;
    public final android.widget.ImageView imgIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final TextView tvMyRank;
    public final TextView tvSelectedRank;

    /**
     * tvTitle is stored as tvMyRank, tvEmpty as tvSelectedRank and refreshLayout as swipeRefresh.
     * cardView is accepted but not kept.
     */
    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutHeader
        , android.widget.LinearLayout layoutContent
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , TextView tvTitle
        , TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.imgIcon = imgIcon;
        this.recyclerView = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.tvMyRank = tvTitle;
        this.tvSelectedRank = tvEmpty;
    }
}
