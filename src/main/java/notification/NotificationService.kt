/*
 * Runs notification requests through the app's notification executor and reports results to an
 * optional listener. Each call builds a fresh SearchQuery with label as callbackUrl and hint as
 * accessToken. Listing reports through onResponse and counting reports through onCount. Marking
 * all read runs on a background thread, flags the unread items locally and sends their row keys
 * without reporting back.
 */
package notification

import android.content.Context
import android.os.AsyncTask
import app.callback.ApiCallback
import app.config.AppConfig
import app.notification.InboxMessage
import app.model3.Request
import app.model3.SearchQuery

class NotificationService(private val context: Context, private val listener: NotificationCallback?) : NotificationApi {

    private val responseCallback: ApiCallback<ArrayList<InboxMessage>> = object : ApiCallback<ArrayList<InboxMessage>>() {
        override fun onSuccess(response: Request, entities: ArrayList<InboxMessage>?) {
            listener?.onResponse(true, response, entities)
        }

        override fun onFailure(response: Request?) {
            super.onFailure(response)
            listener?.onResponse(false, response)
        }
    }

    /**
     * The third argument, named lastKey in the interface, is sent as the query keyword.
     */
    override fun listNotifications(label: String?, hint: String?, keyword: String?, sortBy: String) {
        AppConfig.apiHost.notificationExecutor().withQuery(
            SearchQuery().apply {
                callbackUrl = label
                accessToken = hint
                sortOrder = sortBy
                this.keyword = keyword
            }
        ).fetch(context, responseCallback, InboxMessage::class.java)
    }

    override fun readAllNotifications(label: String?, hint: String?, items: ArrayList<InboxMessage>) {
        val allRead: () -> Unit = {
            var allRead = false
            if (items.isNotEmpty()) {
                // True only for a non-empty list that holds an unread item, which also keeps
                // reduce below from running on an empty list, where it throws.
                allRead = items.any { !it.isRead }
            }

            if (allRead) {
                val updated = ArrayList<InboxMessage>()
                items.forEach {
                    if (!it.isRead) updated.add(it)
                }

                // Flags each unread item as read in place before the request is sent, then joins
                // the row keys with commas: row keys r1, r2 and r3 give r1,r2,r3.
                val list = updated.map {
                    it.isRead = true
                    it.rowKey
                }.reduce { acc, next -> "$acc,$next" }

                markNotificationsRead(label, hint, list)
            }
        }

        // Runs the lambda on AsyncTask's background executor and returns at once.
        AsyncTask.execute(allRead)
    }

    fun markNotificationsRead(label: String?, hint: String?, items: String?) {
        AppConfig.apiHost.notificationExecutor().withQuery(
            SearchQuery().apply {
                callbackUrl = label
                accessToken = hint
                keyword = items
            }
        ).send(context)
    }

    override fun countNotifications(label: String?, hint: String?) {
        AppConfig.apiHost.notificationExecutor().withQuery(
            SearchQuery().apply {
                callbackUrl = label
                accessToken = hint
            }
        ).fetch(context, object: ApiCallback<ArrayList<InboxMessage>>() {
            override fun onSuccess(response: Request, result: ArrayList<InboxMessage>?) {
                if (result != null && listener != null) {
                    val uniqItems = ArrayList<InboxMessage>()
                    result.forEach {
                        if (!it.isRead) uniqItems.add(it)
                    }

                    // Counts unread items after distinct(), which relies on InboxMessage equality:
                    // five results with three unread and no equal pair give 3.
                    listener.onCount(uniqItems.distinct().size)
                } else {
                    listener?.onCount()
                }
            }

            override fun onFailure(response: Request?) {
                super.onFailure(response)
                // A failure reports the default count of 0, as a null result does above.
                listener?.onCount()
            }
        }, InboxMessage::class.java)
    }

}
