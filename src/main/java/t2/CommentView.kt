package t2

import app.model3.Request
import app.review.CommentItem

/**
 * Screen side of the campaign comments: the comment list and a newly posted comment.
 */
interface CommentView {
    fun showComments(loading: Boolean, request: Request?, list: ArrayList<CommentItem>?, isLoadMore: Boolean)

    fun onCommentAdded(loading: Boolean, request: Request?, item: CommentItem?)
}
