package s6

import adapter.CommentHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.ItemClickListener
import app.review.CommentItem
import com.xl.app.R

/**
 * Comments of a campaign (view_holder_comment rows). A tap on a comment's photo or on its
 * comment count goes to the item click listener with that view's id and the comment.
 */
class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = arrayListOf<CommentItem>()
    private var listener: ItemClickListener? = null

    fun setItems(list: ArrayList<CommentItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_comment, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CommentHolder)?.let {
            it.listener = listener
            it.bindItem(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
