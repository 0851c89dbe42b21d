/*
 * Feeds a RecyclerView with help entries and picks a row layout for each entry from the mode given
 * at construction and the signed-in user. getItemViewType maps each entry to a type number,
 * onCreateViewHolder turns that number into an inflated layout and holder, and onBindViewHolder
 * fills that holder from the same position. Paging and the shared click listener come from
 * PagingAdapter, and holders only receive the listener when they are bound.
 */
package app.help

import adapter.CommentReplyHolder
import adapter.CommentViewHolder
import adapter.MarketListHolder
import adapter.ThreadReplyHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.base.PagingAdapter
import app.model.response.Item
import app.network.ItemClickListener
import app.network.LoadMoreListener
import app.prefs.SessionStore
import app.review.ReviewBase
import app.util.FormatUtils
import com.xl.app.R

/**
 * marketMode is fixed for the adapter's life. When true, rows split into head and reply by author.
 * When false, every non-null entry is shown as a help row.
 */
class HelpAdapter(private val marketMode: Boolean) : PagingAdapter() {

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up on the
     * next redraw.
     */
    private var items: ArrayList<Item> = ArrayList()

    private val helpViewType: Int = 1
    private val headReplyViewType: Int = 11
    private val replyViewType: Int = 2

    /**
     * Type 0 goes to null entries. It makes onCreateViewHolder fall through to the market list
     * layout, which onBindViewHolder leaves unfilled.
     */
    private var defaultViewType = 0

    fun setItems(_items: ArrayList<Item>) {
        this.items = _items
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener) {
        // The listener is stored in the inherited field and handed to holders when they bind, so
        // rows that are already bound keep the listener they had.
        this.listener = listener
    }

    /**
     * Asks [listener] for the next page when the end of [recyclerView] comes into view.
     */
    fun setLoadMoreListener(listener: LoadMoreListener, recyclerView: RecyclerView) =
        attachScrollListener(listener, recyclerView)

    /**
     * The awaited page has arrived: the end of the list may ask for the next one again.
     */
    fun removeLoadMore() = finishLoading()

    override fun getItemViewType(position: Int): Int {
        val item = items[position] as ReviewBase?
        if (item != null) {
            if (marketMode) {
                // The current user's own entries are shown as the thread head
                return if (FormatUtils.formatValue(item.userId) == FormatUtils.formatValue(SessionStore.profileData?.getUserId())) {
                    headReplyViewType
                } else {
                    replyViewType
                }
            } else {
                return helpViewType
            }
        } else {
            return defaultViewType
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BindingViewHolder<*>
        if (viewType == helpViewType) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_request_help, parent, false)
            holder = CommentViewHolder(view)
        } else if (viewType == headReplyViewType) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_request_help_head_reply, parent, false)
            holder = ThreadReplyHolder(view)
        } else if (viewType == replyViewType) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_request_help_reply, parent, false)
            holder = CommentReplyHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_market_list, parent, false)
            holder = MarketListHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder) {
            holder.bindItem(items[position])
            holder.listener = listener
        } else if (holder is ThreadReplyHolder) {
            holder.bindItem(items[position])
            holder.listener = listener
        } else if (holder is CommentReplyHolder) {
            // Reply rows get no click listener, unlike help rows and head reply rows.
            holder.bindItem(items[position])
        }
    }
}
