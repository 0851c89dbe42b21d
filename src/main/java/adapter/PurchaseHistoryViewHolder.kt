/*
 * Binds one HistoryItem into a purchase-history row and hands a tap anywhere on the row to the
 * holder's listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.LinearItemBinding
import app.history.HistoryItem
import app.util.formatTimestamp
import app.util.formatValue
import com.xl.app.R

/** One row of the purchase history (view_holder_history_purchase): name, points spent, date. */
class PurchaseHistoryViewHolder(itemView: View) : BindingViewHolder<LinearItemBinding>(itemView) {

    fun bind(item: HistoryItem, position: Int) {
        val b = binding ?: return
        b.tvName.text = item.name.formatValue()
        b.tvPrice.text = getString2(R.string.app_txt_point_full, item.points.formatValue(0, true))
        // redeemDate is in seconds.
        b.tvDate.text = item.redeemDate?.let { formatTimestamp(it * 1000L, 7, "dd MMM yyyy, HH:mm", false) } ?: ""
        // The listener gets 0 as its second argument and the position captured at bind time as its
        // third.
        itemView.setOnClickListener { listener?.clickItem(it, 0, position, item) }
    }
}
