/*
 * Binds a reply in a thread: an admin label or the author name, the date and the message. It also
 * passes enabled, subtitle and title to the layout's data binding.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import com.xl.app.R
import app.databinding.BaseCommentBinding2
import app.model.response.Item
import util.formatTimestamp
import util.formatValue

class ThreadReplyHolder(itemView: View) : BindingViewHolder<BaseCommentBinding2>(itemView) {

    fun bindItem(item: Item?) {
        val b = binding ?: return
        val itemx = item ?: return
        b.tvDisplay.text = if (itemx.isAdmin)
            getString(R.string.admin_comment)
        else
            formatValue(itemx.name)

        // createdTime is in seconds, so it is multiplied by 1000 before formatting.
        b.tvDate.text = formatTimestamp(itemx.createdTime * 1000L, 7, "EE , dd MMMM yyyy HH:mm", false)

        b.tvMessage.text = formatValue(itemx.message)

        // Admin replies set enabled to true. The layout variables come from description and
        // displayName.
        b.enabled = itemx.isAdmin
        b.subtitle = itemx.description
        b.title = itemx.displayName

    }
}
