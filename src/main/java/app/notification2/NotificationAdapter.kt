package app.notification2

import adapter.NotificationHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PagingAdapter
import app.notification.InboxMessage
import app.util.CollectionUtils
import com.xl.app.R

class NotificationAdapter : PagingAdapter() {

    private var items: ArrayList<InboxMessage> = ArrayList()
    fun setItems(_items: ArrayList<InboxMessage>) {
        // The caller's list is kept by reference, not copied, so later changes to it show only
        // after another notify.
        this.items = _items
        notifyDataSetChanged()
    }

    /** Empties the list shown; the caller's list itself is left as it is. */
    fun clear() {
        this.items = ArrayList()
        notifyDataSetChanged()
    }

    /** Shows the current state of the kept list again (e.g. after items were marked read). */
    fun refresh() {
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_notification, parent, false)
        return NotificationHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationHolder) {
            holder.bindItem(items[position], position)
            // The listener is set on every bind, so recycled holders pick up the adapter's current
            // one.
            holder.listener = listener
        }
    }

    override fun getItemCount(): Int {
        return CollectionUtils.sizeOf(items)
    }
}
