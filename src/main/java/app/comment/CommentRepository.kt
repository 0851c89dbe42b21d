/*
 * Sends reply-comment list and post requests through the shared reply comment API and forwards
 * each result to the optional CommentListener. Each call packs its arguments into a Person object,
 * hands it to withParams, then calls fetchComments with a callback. The plain post delegates to
 * the module post. Results arrive as success, error or a raw response that Configurator parses. A
 * null listener drops every result.
 */
package app.comment

import android.content.Context
import app.callback.ApiCallback
import app.buzz.CommentApi as ReplyCommentApi
import app.model3.Person
import app.model3.Request
import app.dsl.Configurator
import app.review.CommentItem

class CommentRepository(private val context: Context, private val listener: CommentListener?) :
    CommentApi {
    private val items = ArrayList<CommentItem>()

    override fun callApiListReplyComment(
        appId: String?,
        token: String?,
        buzzKey: String,
        lastCommentId: String?
    ) {
        // ReplyCommentApi is the app.buzz CommentApi under an alias, not the interface this class
        // implements, and getOrCreate is called on each request.
        val replyApi = ReplyCommentApi.getOrCreate()
        val person = Person()
        // Person serves as a parameter carrier: callbackUrl holds the app id, accessToken the
        // token and greeting the buzz key.
        person.callbackUrl = appId
        person.accessToken = token
        person.greeting = buzzKey
        replyApi.withParams(person)
            .fetchComments(context, object : ApiCallback<ArrayList<CommentItem>>() {
                override fun onSuccess(response: Request, mList: ArrayList<CommentItem>?) {
                    // Each returned item is reset to unselected, so the listener always gets the
                    // list with no selection.
                    if (mList != null) {
                        for (p in mList){
                            p.isSelected = false
                        }
                    }
                    // isReply is true only when lastCommentId is non-null, and lastCommentId is
                    // used for nothing else here.
                    listener?.responseListReplyComment(true, response, mList, lastCommentId != null)
                }

                override fun onError(response: Request?) {
                    super.onError(response)
                    // An error reports failure with no items and isReply false.
                    listener?.responseListReplyComment(false, response, null, false)
                }

                override fun onRawResponse(rawResponse: String?) {
                    super.onRawResponse(rawResponse)
                    // A parsed raw response is reported as a success with isReply false, whatever
                    // lastCommentId was.
                    Configurator.parseResponse(rawResponse, { mResponse ->
                        listener?.responseListReplyComment(
                            true,
                            mResponse,
                            CommentItem.parser.listFromJson(mResponse.result),
                            false
                        )
                    })
                }
            }, CommentItem::class.java)
    }

    override fun callApiPostReplyComment(
        appId: String?,
        token: String?,
        buzzKey: String,
        message: String
    ) {
        // relateUrl is passed as null, and the omitted moduleInfoToken takes the interface default
        // path.
        callApiModulePostReplyComment(appId, token, buzzKey, null, message)
    }

    override fun callApiModulePostReplyComment(
        appId: String?,
        token: String?,
        buzzKey: String,
        relateUrl: String?,
        message: String,
        moduleInfoToken: String?
    ) {
        val replyApi = ReplyCommentApi.getOrCreate()
        val person = Person()
        person.callbackUrl = appId
        person.accessToken = token
        person.greeting = buzzKey
        // middleName carries the message, lastName the module path and suffix the related URL,
        // which may be null.
        person.middleName = message
        person.lastName = moduleInfoToken
        person.suffix = relateUrl
        // The callback is typed for a single CommentItem, so onSuccess receives the posted comment
        // rather than a list.
        replyApi.withParams(person).fetchComments(context, object : ApiCallback<CommentItem>() {
            override fun onSuccess(response: Request, comment: CommentItem?) {
                listener?.responsePostReplyComment(true, response, comment)
            }

            override fun onError(response: Request?) {
                super.onError(response)
                listener?.responsePostReplyComment(false, response, null)
            }

            override fun onRawResponse(rawResponse: String?) {
                super.onRawResponse(rawResponse)
                Configurator.parseResponse(rawResponse, { mResponse ->
                    listener?.responsePostReplyComment(
                        true,
                        mResponse,
                        CommentItem.parser.fromJson4(mResponse.result)
                    )
                })
            }
        }, CommentItem::class.java)
    }
}
