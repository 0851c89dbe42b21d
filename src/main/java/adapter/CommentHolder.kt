/*
 * Binds a top-level comment: author or admin label, date, text, reply count, an optional profile
 * picture and an optional attached image. Taps on the count and on the image go to the listener
 * with fixed ids.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import com.bumptech.glide.request.target.Target
import com.xl.app.R
import com.pelleren.xl.utils.GlideApp
import app.databinding.BaseCommentBinding
import app.review.CommentItem
import util.formatTimestamp
import util.getCampaignPictureUrl
import util.hideDelayed
import util.isNotEmpty
import util.isThaiLcid
import util.showDelayed

class CommentHolder(itemView: View) : BindingViewHolder<BaseCommentBinding>(itemView) {

    fun bindItem(item: CommentItem?) {
        val b = binding ?: return
        val comment = item ?: return

        // Set data
        b.tvDisplay.text = if (comment.hasBzbUserId()) getString(R.string.admin_comment) else comment.name
        // The created time is in seconds, so it is scaled to milliseconds before formatting.
        b.tvDate.text = formatTimestamp(comment.createdTime * 1000L, 7, "dd.MM.yyyy / HH.mm", isThaiLcid())
        b.tvMessage.text = comment.message
        b.tvComment.text = "Comment (${comment.commentCount})"

        // Load profile image if needed
        GlideApp.with(context).clear(b.imgProfile)
        if (!comment.hasBzbUserId()) {
            val userId = comment.userId
            if (userId != null) {
                GlideApp.with(context).load(getCampaignPictureUrl("https://api.example/", userId))
                    .placeholder(R.mipmap.ic_launcher)
                    .override(Target.SIZE_ORIGINAL)
                    .into(b.imgProfile)
            }
        }

        // Load image if exists
        if (isNotEmpty(comment.imageUrl)) {
            b.image.showDelayed()
            GlideApp.with(context).load(comment.imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .override(Target.SIZE_ORIGINAL)
                .into(b.image)
        } else {
            b.image.hideDelayed()
        }


        b.tvComment.setOnClickListener {
            listener?.clickItem(it,R.id.tv_comment,0,comment)
        }

        b.image.setOnClickListener {
            listener?.clickItem(it,R.id.image,0,comment)
        }

    }
}
