/*
 * Fills a paging RecyclerView with HistoryItem purchases, each shown by a
 * PurchaseHistoryViewHolder. setHistories swaps the backing list and redraws everything. On bind
 * the holder gets the item, its position and the adapter's shared listener.
 */
package app.history

import adapter.PurchaseHistoryViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import com.xl.app.R
import app.history.HistoryItem

class PurchaseHistoryAdapter: PagingAdapter() {
    private var histories = arrayListOf<HistoryItem>()

    /**
     * Stores the caller's list itself, so the caller should not mutate it without notifying.
     */
    fun setHistories(value: ArrayList<HistoryItem>) {
        histories = value
        notifyDataSetChanged()
    }

    /**
     * Both view types give the same purchase layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType != 0) {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_purchase, parent, false)
        PurchaseHistoryViewHolder(view)
    } else {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_purchase, parent, false)
        PurchaseHistoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the list size, so the bound positions stay inside it.
        return histories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PurchaseHistoryViewHolder)?.let {
            val item = histories[position]
            it.bind(item, position)
            it.listener = listener
        }
    }
}
