/*
 * Posts replies and loads reply threads, reporting each outcome to the optional listener. A load
 * without a parent id fetches the head item first, keeps it in currentReply, then loads its
 * replies; a load with an id fetches replies directly. Each fetched page joins the replies field,
 * is re-sorted by createdTime and is sent with currentReply in front. Overlapping loads on one
 * instance share this state.
 */
package app.reply

import android.content.Context
import android.os.Build
import app.callback.ApiCallback
import app.feed.BuzzListApi
import app.feed.CommentsApi
import app.model.response.Item
import app.model.response.StubStrings
import app.model3.Attachment
import app.model3.Book
import app.model3.Request
import java.io.File

class ReplySender(
    private val context: Context,
    private val listener: ReplyListener?
) : ReplyApi {
    /**
     * Accumulates every fetched page. Only a load without a parent id clears it, so repeated loads
     * with an id keep appending and never drop repeats.
     */
    private val replies: ArrayList<Item> = ArrayList()
    /**
     * Set only when the head item loads and never cleared, so later loads with a parent id still
     * put this item first.
     */
    private var currentReply: Item? = null
    private var anonymous: Boolean = false
    /**
     * Nothing here changes it, so lists are sorted by increasing createdTime.
     */
    private var ascending: Boolean = true

    override fun callApiPostReply(
        baseUrl: String?,
        token: String?,
        message: String,
        buzzKey: String,
        file: File?,
        stubStrings: StubStrings?,
        mimeType: String?
    ) {

        // The footer opens with a dash separator, which the "\n-----" cut applied on anonymous
        // loads matches.
        var textEnd = "\n------------------------\n"
        // Each caller value is appended only when non-null, in the order fourth, first, third,
        // second. The OS and device lines are always added.
        val pn = stubStrings?.fourthValue()
        pn?.let {
            textEnd = "$textEnd" + "UserId= ${pn}\n"
        }
        stubStrings?.firstValue()?.let {
            textEnd = "$textEnd" + "Name= ${it}\n"
        }
        stubStrings?.thirdValue()?.let {
            textEnd = "$textEnd" + "Surname= ${it}\n"
        }
        stubStrings?.secondValue()?.let {
            textEnd = "$textEnd" + "IMEI= ${it}\n"
        }
        textEnd = "$textEnd" + "osVersion= ${Build.VERSION.RELEASE}\n"
        textEnd = "$textEnd" + "Platform= ${Build.MANUFACTURER} ${Build.MODEL}"

        CommentsApi.instance().withParams(
            Attachment().apply {
                this.baseUrl = baseUrl
                this.accessToken = token
                description = buzzKey
                // When stubStrings is null, no footer is attached and the name is just the
                // message.
                this.name = message + if (stubStrings == null) "" else textEnd
                this.file = file
                this.mimeType = mimeType
            }
        ).load(context, object : ApiCallback<Item>() {
            override fun onSuccess(response: Request, result: Item?) {
                // A successful call with a null result sends no callback.
                result?.let { listener?.onReplyResponse(true, response, it) }
            }

            override fun onFailure(response: Request?) {
                // The base class handles the failure first; then the listener gets success false
                // and no item.
                super.onFailure(response)
                listener?.onReplyResponse(false, response, null)
            }
        }, Item::class.java)
    }

    override fun callApiReply(
        baseUrl: String?,
        token: String?,
        buzzKey: String,
        replyId: String?,
        anonymous: Boolean,
        source: String?
    ) {
        this.anonymous = anonymous

        if (replyId != null) {
            // Parent reply id provided, fetch its replies directly
            fetchReplyList(baseUrl, token, buzzKey, replyId, source)
        } else {
            // No parent reply id: load the head item first, then its replies
            replies.clear()
            submitReply(baseUrl, token, buzzKey, source)
        }
    }

    private fun submitReply(
        baseUrl: String?,
        token: String?,
        buzzKey: String,
        source: String?
    ) {
        BuzzListApi.instance().withParams(
            Book().apply {
                this.baseUrl = baseUrl
                this.accessToken = token
                title = buzzKey
                cover = source
                // Set to buzzKey only for a non-empty source: a source of "" or null gives null,
                // while "x" gives buzzKey.
                this.source =
                    if (source.isNullOrEmpty()) null else buzzKey
            }
        ).load(context, object : ApiCallback<Item>() {
            override fun onSuccess(response: Request, result: Item?) {
                result?.let { item ->
                    item.isSelected = true
                    // Cuts the message at the first "\n-----", dropping the appended footer.
                    if (anonymous) {
                        var mg = item.message
                        mg?.let {
                            // Example: "Hi\n-----\nName= A" becomes "Hi". A message without the
                            // marker is kept whole.
                            if (it.indexOf(
                                    "\n-----",
                                    0,
                                    false
                                ) >= 0
                            ) mg =
                                it.substring(
                                    0,
                                    it.indexOf(
                                        "\n-----",
                                        0,
                                        false
                                    )
                                )
                        }
                        item.message = mg
                    }
                    // Kept to be placed at the top of the reply list;
                    // its rowKey is the parent reply id of that list.
                    currentReply = item

                    // The head item's rowKey becomes the parent id. A null rowKey sends an empty
                    // url and marks the page as first.
                    fetchReplyList(
                        baseUrl,
                        token,
                        buzzKey,
                        item.rowKey,
                        source
                    )
                }
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                // A failed head load is reported as a failed list with isFirstPage false.
                listener?.onReplyListResponse(false, response, null, false)
            }
        }, Item::class.java)
    }

    private fun fetchReplyList(
        baseUrl: String?,
        token: String?,
        buzzKey: String,
        replyId: String?,
        source: String?
    ) {
        CommentsApi.instance().withParams(
            Attachment().apply {
                this.baseUrl = baseUrl
                this.accessToken = token
                description = buzzKey
                // A null parent id is sent as an empty string.
                this.url = replyId ?: ""
                this.mimeType = source
            }
        ).load(context, object : ApiCallback<ArrayList<Item>>() {
            override fun onFailure(response: Request?) {
                super.onFailure(response)
                listener?.onReplyListResponse(false, response, null, false)
            }

            override fun onSuccess(response: Request, results: ArrayList<Item>?) {

                // A null result list sends no callback.
                results?.let {
                    for (reply in it) {
                        if (anonymous) {
                            var mg = reply.message
                            mg?.let { text ->
                                if (text.indexOf("\n-----", 0, false) >= 0) mg =
                                    text.substring(
                                        0,
                                        text.indexOf("\n-----", 0, false)
                                    )
                            }
                            reply.message = mg
                        }
                    }

                    val items = ArrayList<Item>()

                    // Added before sorting, so the listener receives all pages loaded so far, not
                    // only this one.
                    replies.addAll(it)


                    if (ascending) {
                        // ascending
                        if (replies.size > 1) replies.sortWith(ReplyAscendingComparator())
                    } else {
                        // descending
                        if (replies.size > 1) replies.sortWith(ReplyDescendingComparator())
                    }

                    // Set current reply at top before list of ArrayList<Item>
                    currentReply?.let { reply -> items.add(reply) }
                    // items is a new list on each call, so the listener never holds the internal
                    // replies list, though the Item objects are shared.
                    items.addAll(replies)
                    // isFirstPage is true when replyId is null or empty, for example after a head
                    // item with a null rowKey.
                    listener?.onReplyListResponse(
                        success = true,
                        response = response,
                        list = items,
                        isFirstPage = replyId.isNullOrEmpty()
                    )
                }
            }
        }, Item::class.java)
    }

    /**
     * Swaps the compareValues arguments, so a larger createdTime comes first and a null one last.
     * A non-Item element throws ClassCastException.
     */
    internal class ReplyDescendingComparator<T> : Comparator<T> {

        override fun compare(lhs: T, rhs: T): Int {
            val l = lhs as Item
            val r = rhs as Item
            return compareValues(r.createdTime, l.createdTime)
        }
    }

    /**
     * compareValues puts a null createdTime before any non-null one.
     */
    internal class ReplyAscendingComparator<T> : Comparator<T> {

        override fun compare(lhs: T, rhs: T): Int {
            val l = lhs as Item
            val r = rhs as Item
            return compareValues(l.createdTime, r.createdTime)
        }
    }
}
