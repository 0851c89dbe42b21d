package t2

import java.io.File

/**
 * Comments of one campaign: loads them and posts a new one with an optional photo.
 */
interface CommentPresenter {
    fun fetchComments(campaignId: String)

    fun postComment(campaignId: String, message: String, image: File?)
}
