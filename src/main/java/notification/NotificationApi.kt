/*
 * Declares the calls to list notifications, mark them all read and count them. Label and hint
 * default to the app settings label and the stored user token, and implementations inherit these
 * defaults.
 */
package notification

import app.config.AppConfig
import app.notification.InboxMessage
import app.prefs.SessionStore

interface NotificationApi {
    fun listNotifications(label: String? = AppConfig.apiHost.appSettings().label(), hint: String? = SessionStore.userToken, lastKey: String? = null, sortBy: String = "createdate_desc")
    fun readAllNotifications(label: String? = AppConfig.apiHost.appSettings().label(), hint: String? = SessionStore.userToken, notifications: ArrayList<InboxMessage>)
    fun countNotifications(label: String? = AppConfig.apiHost.appSettings().label(), hint: String? = SessionStore.userToken)
}
