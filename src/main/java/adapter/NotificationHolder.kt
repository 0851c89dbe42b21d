package adapter

import android.view.View
import app.base.BindingViewHolder
import com.xl.app.R
import app.databinding.ItemRowBinding
import app.notification.InboxMessage
import util.formatRelativeTime
import util.formatTimestamp
import util.formatValue
import util.parseDate
import util.showOrInvisible

class NotificationHolder(itemView: View) : BindingViewHolder<ItemRowBinding>(itemView) {

    fun bindItem(item: InboxMessage?, position: Int) {
        val b = binding ?: return
        val inbox = item ?: return

        val objectType = formatValue(inbox.objectType)
        val objectValue = inbox.objectValue

        // The message text is set only when objectValue is present.
        objectValue?.let { value ->
            b.tvMessage.text = formatValue(value.message)
        }

        // createTime is in seconds, so it is scaled to milliseconds.
        b.tvDateTime.text = formatTimestamp(inbox.createTime * 1000L, 7, "EEE, d MMMM yyyy HH:mm", false)

        // The time is formatted and parsed back before computing how long ago it was
        b.tvDateTimeAgo.text = formatRelativeTime(
            timestampMillis = parseDate(
                formatTimestamp(inbox.createTime * 1000L, 0, "dd/MM/yyyy HH:mm:ss", false),
                "dd/MM/yyyy HH:mm:ss"
            ).time,
            ctx = context,
            timeZoneOffset = 0,
            showAgo = true
        )


        // The unread marker stays visible only while the message is unread.
        b.ivIcon.showOrInvisible(!inbox.isRead)

        b.llContent.setOnClickListener {
            // Unlike most rows, this one reports its real adapter position.
            listener?.clickItem(it, R.id.content_view, position, inbox)
        }
    }
}
