package notification

import app.notification.InboxMessage
import app.model3.Request

interface NotificationCallback {
    /**
     * @param success false when the request failed; [result] is only passed on success.
     * */
    fun onResponse(success: Boolean = false, response: Request? = null, result: ArrayList<InboxMessage>? = null)
    /**
     * A no-argument call means 0, used for both failures and empty results.
     */
    fun onCount(count: Int = 0)
}
