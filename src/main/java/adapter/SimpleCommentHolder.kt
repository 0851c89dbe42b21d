/*
 * Binds a compact comment row: admin label or author name, date, message and, for non-admin
 * authors with a user id, a profile picture loaded into imgClock.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import com.bumptech.glide.request.target.Target
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import app.databinding.ProfileItemBinding
import app.review.CommentItem
import util.formatTimestamp
import util.getCampaignPictureUrl
import util.isThaiLcid

class SimpleCommentHolder(itemView: View) : BindingViewHolder<ProfileItemBinding>(itemView) {

    fun bindItem(item: CommentItem?) {
        val b = binding ?: return
        val comment = item ?: return
        // A Bzb user id marks an admin comment, which gets the admin label and no picture.
        b.tvDisplay.text = if (comment.hasBzbUserId()) getString(R.string.admin_comment) else comment.name
        // The created time is in seconds and becomes milliseconds for the formatter.
        b.tvDate.text = formatTimestamp(comment.createdTime * 1000L, 7, "dd.MM.yyyy / HH.mm", isThaiLcid())
        b.tvMessage.text = comment.message

        // Clearing first keeps a recycled row from showing another author's picture when no new
        // one is loaded.
        GlideApp.with(context).clear(b.imgClock)
        if (!comment.hasBzbUserId()) {
            val userId = comment.userId
            if (userId != null) {
                GlideApp.with(context).load(getCampaignPictureUrl("https://api.example/", userId))
                    .placeholder(R.mipmap.ic_launcher)
                    .override(Target.SIZE_ORIGINAL)
                    .into(b.imgClock)
            }
        }
    }
}
