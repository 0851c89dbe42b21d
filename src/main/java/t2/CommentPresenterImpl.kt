/*
 * Sends both comment calls through the shared CampaignApi with an Upload carrying the session
 * token and the campaign id. Each outcome goes to the optional view. Success and failure of a call
 * use the same view method, with null data on failure and loading and isLoadMore always false.
 */
package t2

import android.content.Context
import app.buzz.CampaignApi
import app.callback.ApiCallback
import app.model3.Request
import app.model3.Upload
import app.prefs.SessionStore
import app.review.CommentItem
import java.io.File

/**
 * Campaign comments through CampaignApi (api/campaign/{id}/buzz): the list as a GET, a new
 * comment as a POST with "message" and the photo as "source". Results go to [view].
 */
class CommentPresenterImpl(private val context: Context, private val view: CommentView?) : CommentPresenter {

    override fun fetchComments(campaignId: String) {
        // format carries the campaign id in both calls.
        CampaignApi.getOrCreate().withParams(Upload().apply {
            accessToken = SessionStore.getToken()
            format = campaignId
        }).fetchCampaign(context, object : ApiCallback<ArrayList<CommentItem>>() {
            override fun onSuccess(response: Request, data: ArrayList<CommentItem>?) {
                view?.showComments(false, response, data, false)
            }

            override fun onFailure(response: Request?) {
                view?.showComments(false, response, null, false)
            }
        }, CommentItem::class.java)
    }

    override fun postComment(campaignId: String, message: String, image: File?) {
        // Besides the id, this Upload carries the message text (in mimeType) and the photo (in
        // file, null for none), which set it apart from the list call.
        CampaignApi.getOrCreate().withParams(Upload().apply {
            accessToken = SessionStore.getToken()
            format = campaignId
            mimeType = message
            file = image
        }).fetchCampaign(context, object : ApiCallback<CommentItem>() {
            override fun onSuccess(response: Request, data: CommentItem?) {
                view?.onCommentAdded(false, response, data)
            }

            override fun onFailure(response: Request?) {
                view?.onCommentAdded(false, response, null)
            }
        }, CommentItem::class.java)
    }
}
