package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.MessageItemBinding
import app.history.HistoryItem
import app.util.formatTimestamp
import app.util.formatValue
import com.xl.app.R

/**
 * One row of My rewards (view_holder_inventory): the reward name, its redeem date and the use
 * button, which reports the item to the screen's listener.
 */
class InventoryViewHolder(itemView: View) : BindingViewHolder<MessageItemBinding>(itemView) {

    fun bind(item: HistoryItem, position: Int) {
        val b = binding ?: return
        b.tvFourth.text = item.name.formatValue()
        // redeemDate is in seconds.
        b.tvSecond.text = item.redeemDate?.let { formatTimestamp(it * 1000L, 7, "dd MMM yyyy, HH:mm", false) } ?: ""
        b.tvThird.text = ""
        b.tvFirst.setOnClickListener { listener?.clickItem(it, R.id.btn_action, position, item) }
    }
}
