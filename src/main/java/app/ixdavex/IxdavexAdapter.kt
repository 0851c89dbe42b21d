/*
 * Shows leaderboard entries in a RecyclerView, one RankViewHolder2 row each. setItems swaps the
 * backing list and redraws every row. Binding passes each entry, its position and the adapter's
 * listener to the row.
 */
package app.ixdavex

import adapter.RankViewHolder2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import leaderboard.LeaderboardResponse as Leaderboard
import app.util.sizeOf
import com.xl.app.R

class IxdavexAdapter : PagingAdapter() {
    private var items = arrayListOf<Leaderboard.Entry>()

    /**
     * Keeps the passed list itself, so later changes to it appear after the next refresh.
     */
    fun setItems(value: ArrayList<Leaderboard.Entry>) {
        items = value
        notifyDataSetChanged()
    }


    /**
     * Both branches inflate the same layout into RankViewHolder2, so viewType never changes the
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_ixdavex, parent, false)
                RankViewHolder2(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_ixdavex, parent, false)
                RankViewHolder2(v)
            }

        }

    }

    override fun getItemCount(): Int = items.sizeOf


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RankViewHolder2)?.run {
            val item = items[position]
            bind(item, position)
            // Reassigned on every bind, so a recycled holder carries the adapter's current
            // listener.
            this.listener = this@IxdavexAdapter.listener
        }
    }

}
