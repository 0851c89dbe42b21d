/*
 * Leaderboard adapter with two row layouts: rows whose overall rank falls in the first three use
 * the top-3 image layout, and the rest use a ranked row. rankOffset turns positions into overall
 * ranks, so a page that starts further down the board still picks the right layout and rank
 * numbers.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.LeaderBoardImageViewHolder
import adapter.RankViewHolder
import app.base.BindingViewHolder
import app.base.PagingAdapter
import app.leaderboard2.LeaderboardResponse
import util.sizeOf
import com.xl.app.R

class LeaderListAdapter : PagingAdapter() {

    private val top3ViewType = 1
    private var listViewType = 0

    private var items = ArrayList<LeaderboardResponse.LeaderboardEntry>()
    private var rankOffset = 0


    fun setItems(items: ArrayList<LeaderboardResponse.LeaderboardEntry>) {
        this.items = items
        notifyDataSetChanged()
    }

    // The first three ranks overall use the top-3 layout
    override fun getItemViewType(position: Int): Int {
        // Example: with offset 0, positions 0 to 2 are top-3; with offset 2 only position 0 is;
        // with offset 3 or more none are.
        return if (rankOffset+position < 3) top3ViewType else listViewType
    }

    /**
     * The position argument is ignored, and the whole list is redrawn.
     */
    fun refresh(position : Int) {
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so call it before setItems or refresh for the new offset to change layouts.
     */
    fun setRankOffset(offset: Int) {
        this.rankOffset = offset
    }

    override fun getItemCount(): Int {
        return sizeOf(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BindingViewHolder<*>
        if (viewType == top3ViewType) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view: View = layoutInflater.inflate(R.layout.view_holder_leader_list_top3_item, parent, false)
            viewHolder = LeaderBoardImageViewHolder(view)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.view_holder_leader_list_item, parent, false)
            viewHolder = RankViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaderBoardImageViewHolder -> {
                val item = items[position]
                holder.bind(item, position)
                holder.listener = listener
            }
            is RankViewHolder -> {
                val item = items[position]
                // Only this row type receives the offset, which it uses to show the overall rank.
                holder.bind(item, position, rankOffset)
                holder.listener = listener
            }
        }
    }

}
