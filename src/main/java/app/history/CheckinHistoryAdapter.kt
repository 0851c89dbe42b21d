/*
 * Shows ApprovalModel entries in a paging RecyclerView, one ClaimStatusViewHolder per row.
 * setItems swaps in a whole list and redraws it. Binding gives each holder its item, its position
 * and the adapter's listener.
 */
package app.history

import adapter.ClaimStatusViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.approval.ApprovalModel
import app.base.PagingAdapter
import app.util.CollectionUtils
import com.xl.app.R

class CheckinHistoryAdapter: PagingAdapter() {
    private var items = arrayListOf<ApprovalModel>()

    /**
     * The list is kept by reference, so later changes to it are not shown until notify is called
     * again.
     */
    fun setItems(value: ArrayList<ApprovalModel>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * Both branches inflate the same layout and holder, so viewType makes no difference.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType != 0) {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_checkin, parent, false)
        ClaimStatusViewHolder(view)
    } else {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_history_checkin, parent, false)
        ClaimStatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ClaimStatusViewHolder)?.let {
            // Throws if position falls outside the current list.
            val item = items[position]
            it.bind(item, position)
            it.listener = listener
        }
    }
}
