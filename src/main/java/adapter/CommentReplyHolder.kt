/*
 * Binds a comment reply: an admin label or the author name, the date and the message text. It also
 * feeds the highlighted, message and display variables to the layout's data binding.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import com.xl.app.R
import app.databinding.BaseMessageBinding
import app.model.response.Item
import util.formatTimestamp
import util.formatValue

class CommentReplyHolder(itemView: View) : BindingViewHolder<BaseMessageBinding>(itemView) {

    fun bindItem(item: Item?) {
        val b = binding ?: return
        val itemx = item ?: return

        b.tvDisplay.text = if (itemx.isAdmin)
            getString(R.string.admin_comment)
        else
            formatValue(itemx.name)

        // createdTime is in seconds, so it is multiplied by 1000 for the formatter.
        b.tvDate.text = formatTimestamp(itemx.createdTime * 1000L, 7, "EE , dd MMMM yyyy HH:mm", false)

        b.tvMessage.text = formatValue(itemx.message)


        // Admin replies set highlighted to true.
        b.highlighted = itemx.isAdmin
        b.message = itemx.description
        b.display = itemx.displayName
    }
}
