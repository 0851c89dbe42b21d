/*
 * Lists TransactionRecord entries in a paging RecyclerView through PointLogViewHolder rows.
 * setItems replaces the list and refreshes every row. Each bind passes the record and its index to
 * the holder, then sets the listener inherited from PagingAdapter.
 */
package app.history

import adapter.PointLogViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.transactions.TransactionRecord
import app.util.CollectionUtils
import com.xl.app.R

class PointLogAdapter: PagingAdapter() {
    private var items = arrayListOf<TransactionRecord>()

    /**
     * The same list instance is held, so edits made to it elsewhere need another notify to appear.
     */
    fun setItems(value: ArrayList<TransactionRecord>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * Either viewType yields the same point-log layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType != 0) {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_point_log, parent, false)
        PointLogViewHolder(view)
    } else {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_point_log, parent, false)
        PointLogViewHolder(view)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PointLogViewHolder)?.let {
            val item = items[position]
            it.bind(item, position)
            // The listener is set after bind, on every rebind.
            it.listener = listener
        }
    }

}
