/*
 * Receives results of comment list and post requests; every parameter has a default, so a call
 * omitting arguments reports failure with no data.
 */
package app.comment

import app.model3.Request
import app.review.CommentItem

interface CommentListener {
    fun responseListReplyComment(
        success: Boolean = false,
        response: Request? = null,
        items: ArrayList<CommentItem>? = null,
        isReply: Boolean = false
    )

    fun responsePostReplyComment(
        success: Boolean = false,
        response: Request? = null,
        commentItem: CommentItem? = null
    )
}
