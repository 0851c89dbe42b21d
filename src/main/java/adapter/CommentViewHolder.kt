/*
 * Binds one comment item to a message card showing the sender label, the formatted creation date,
 * the message text and the likes count. It reports taps on the comment link or the image to the
 * listener.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseDateMessageBinding
import app.model.response.Item
import app.util.DateUtils
import app.util.formatValue
import com.xl.app.R

/**
 * ViewHolder สำหรับแสดง comment/message พร้อมผู้ส่ง / admin / วันที่ / likes
 */
class CommentViewHolder(itemView: View) :
    BindingViewHolder<BaseDateMessageBinding>(itemView) {

    fun bindItem(item: Item?) {
        val b = binding ?: return
        if (item == null) return

        // แสดงชื่อ (ถ้า admin กำหนด isAdmin ให้แสดง Admin Comment)
        b.tvDisplay.text = if (item.isAdmin) {
            // The isAdmin flag takes precedence over the item's own name.
            getString(R.string.admin_comment)
        } else {
            item.name.formatValue()
        }

        // วันที่
        b.tvDate.text = DateUtils.formatTimestamp(
            item.createdTime * 1000L,
            7,
            "EE , dd MMMM yyyy HH:mm",
            false
        )

        // เนื้อหา
        b.tvMessage.text = item.message.formatValue()
        b.setDate(item.likes.formatValue(0))
        b.setDisplay(item.displayName)
        b.tvComment.setOnClickListener {
            if (listener != null) {
                // Both handlers pass 0 instead of a row position. The listener tells the two
                // targets apart by the view id argument: R.id.tv_comment here and R.id.image
                // below.
                listener!!.clickItem(it, R.id.tv_comment, 0, item)
            }
        }

        b.image.setOnClickListener {
            if (listener != null) {
                listener!!.clickItem(it, R.id.image, 0, item)
            }
        }
    }
}
