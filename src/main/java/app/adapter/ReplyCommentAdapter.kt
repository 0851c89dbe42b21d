package app.adapter

import adapter.CommentHolder
import adapter.SimpleCommentHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.review.CommentItem
import com.xl.app.R

/**
 * Replies of one campaign comment. The first row is the comment replied to (view_holder_comment),
 * the rows after it are its replies (view_holder_comment_reply).
 */
class ReplyCommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = arrayListOf<CommentItem>()

    private val commentViewType = 0
    private val replyViewType = 1

    /**
     * Shows [list] in place of the rows shown so far.
     */
    fun updateList(list: ArrayList<CommentItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) commentViewType else replyViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == commentViewType) {
            CommentHolder(inflater.inflate(R.layout.view_holder_comment, parent, false))
        } else {
            SimpleCommentHolder(inflater.inflate(R.layout.view_holder_comment_reply, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentHolder -> holder.bindItem(items[position])
            is SimpleCommentHolder -> holder.bindItem(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
