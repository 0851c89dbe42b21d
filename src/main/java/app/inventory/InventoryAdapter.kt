/*
 * Shows a list of HistoryItem rows in a RecyclerView, using one of two layouts per row.
 * getItemViewType marks items whose itemType is -36 as empty rows and all others as inventory
 * rows. onCreateViewHolder then inflates the matching layout, and onBindViewHolder fills in only
 * the inventory rows. setItems swaps the whole backing list and redraws every row.
 */
package app.inventory

import adapter.EmptyViewHolder2
import adapter.InventoryViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.history.HistoryItem
import app.util.CollectionUtils
import com.xl.app.R

class InventoryAdapter: PagingAdapter() {
    private var items = ArrayList<HistoryItem>()

    /**
     * The caller's list is kept by reference, so changes the caller makes to it later are only
     * drawn after another notify call.
     */
    fun setItems(items: ArrayList<HistoryItem>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    companion object {
        private var inventoryViewType = 1
        private var emptyViewType = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == inventoryViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_inventory, parent, false)
            return InventoryViewHolder(itemView)
        } else if (viewType == emptyViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_empty, parent, false)
            return EmptyViewHolder2(itemView)
        }
        // Any view type other than the two known ones falls back to the inventory layout.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_inventory, parent, false)
        return InventoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.sizeOf(items)
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions make get throw, so positions must stay within getItemCount.
        return if (items.get(position).itemType == -36) {
            emptyViewType
        } else {
            inventoryViewType
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty rows are left as inflated, with no data bound; inventory holders get the adapter's
        // listener on every bind because holders are recycled.
        if (holder is InventoryViewHolder) {
            val viewHolder = holder as InventoryViewHolder
            val history = items.get(position)
            viewHolder.bind(history, position)
            viewHolder.listener = listener

        }
    }
}
