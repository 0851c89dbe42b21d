/*
 * RecyclerView adapter that shows leaderboard entries in one row layout, each bound by
 * LeaderBoardViewHolder; setItems replaces the whole list and redraws every row.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.LeaderBoardViewHolder
import app.base.PagingAdapter
import app.leaderboard2.LeaderboardResponse
import util.sizeOf
import com.xl.app.R

class LeaderItemAdapter : PagingAdapter() {


    private var items = ArrayList<LeaderboardResponse.LeaderboardEntry>()

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it appear only after the next
     * notify.
     */
    fun setItems(items: ArrayList<LeaderboardResponse.LeaderboardEntry>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.view_holder_leader_item, parent, false)
        vh = LeaderBoardViewHolder(view)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaderBoardViewHolder -> {
                val item = items[position]
                holder.bind(item, position)
                // The holder gets the PagingAdapter listener on every bind, so a recycled holder
                // always carries the current one.
                holder.listener = listener
            }
        }
    }

    override fun getItemCount(): Int {
        return sizeOf(items)
    }

}
