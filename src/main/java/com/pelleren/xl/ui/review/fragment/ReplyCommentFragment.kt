/*
 * Shows the replies to one comment and lets the user post new ones. initData reads the parent
 * comment from SessionStore and the thread key from the arguments. loadData and pull-to-refresh
 * then ask CommentRepository for the reply list, and the answers come back through the
 * CommentListener callbacks. The shared list always starts with the parent comment after a fresh
 * load, followed by the replies. After each change the whole list is handed to the adapter, and a
 * posted reply is appended at the end.
 */
package com.pelleren.xl.ui.review.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReplyCommentAdapter
import app.comment.CommentListener
import app.comment.CommentRepository
import app.databinding.RefreshListBinding
import app.model3.Request
import app.prefs.SessionStore
import app.review.CommentItem
import app.util.FormatUtils
import app.util.ValidationUtils
import app.util.ViewVisibility
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.TutorialExtras

class ReplyCommentFragment : CustomBaseFragmentBinding<RefreshListBinding>(), CommentListener {
    private val presenter by lazy { CommentRepository(baseActivity(), this) }
    /**
     * Empty item until initData finds review data; it becomes the first row on every non-load-more
     * list response.
     */
    private var comment = CommentItem()
    private val list = ArrayList<CommentItem>()
    private var commentId : String = ""
    private val adapter = ReplyCommentAdapter()
    private val layoutManager = LinearLayoutManager(context)

    override fun layoutId(): Int = R.layout.fragment_comment_reply

    override fun initData() {
        SessionStore.getReviewData()?.let {
            comment = it
        }

        // The key comes from the arguments under TutorialExtras.buzzKey and goes through
        // FormatUtils.formatValue because getString may return null.
        commentId = FormatUtils.formatValue( arguments?.getString(TutorialExtras.buzzKey))
        
    }

    override fun initView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {

        presenter.callApiListReplyComment(buzzKey = commentId)


    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            // The list is emptied before the request, but it is only redrawn when
            // responseListReplyComment hands it to the adapter.
            list.clear()
            presenter.callApiListReplyComment(buzzKey = commentId)
        }
        binding.sendButton.setOnClickListener {
            val message = ViewVisibility.formattedText(binding.postEdit)
            if (ValidationUtils.isNotEmpty(message)) {

                presenter.callApiPostReplyComment(buzzKey = commentId, message = message)
                // The input is cleared as soon as the request is sent, before any response
                // arrives.
                binding.postEdit.setText("")
            }
        }
    }

    override fun responsePostReplyComment(
        success: Boolean,
        request: Request?,
        response: CommentItem?
    ) {
        // A null response leaves the list and adapter untouched.
        if (response != null) {
            list.add(response)
            adapter.updateList(list)

            // Scrolls toward the end, where the new reply was just appended.
            binding.recyclerView.smoothScrollToPosition(list.size)
        }
    }

    override fun responseListReplyComment(
        success: Boolean,
        request: Request?,
        response: ArrayList<CommentItem>?,
        isLoadMore: Boolean
    ) {

        // The refresh spinner stops on every response, including a null one.
        binding.swipeRefresh.isRefreshing = false
        response?.let {
            // On a fresh load of 5 replies the list becomes [parent, r1..r5], 6 rows; a load-more
            // response only appends to what is already there.
            if (!isLoadMore){
                list.clear()
                list.add(comment)
            }

            list.addAll(it)

            adapter.updateList(list)
        }
    }

}
