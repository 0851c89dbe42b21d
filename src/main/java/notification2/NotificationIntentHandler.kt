/*
 * Routes a notification Intent to one NotificationListener callback. The session token is checked
 * first, then the extras bundle is read as plain strings. The notification type, stored as a
 * Serializable NotificationType, picks the callback. The listener may be null, in which case every
 * step still runs but nothing is notified.
 */
package notification2

import android.content.Intent
import app.notification.NotificationType
import app.notification.NotificationKeys as RemoteNotiCons
import app.prefs.SessionStore

internal class NotificationIntentHandler(private val listener: NotificationListener?) : IntentHandler {
    override fun handle(intent: Intent?) {
        // With a null or empty token only onNoPayload fires, even when the intent itself is null.
        if (SessionStore.token.isNullOrEmpty()) {
            listener?.onNoPayload()
            return
        }
        // A null intent, or one without extras, ends handling silently with no callback.
        if (intent == null) {
            return
        }
        val extras = intent.extras
        if (extras == null) {
            return
        }
        extras.getString(RemoteNotiCons.KEY_TYPE)
        // This getString overload returns "" when the key is missing or holds null, so every value
        // passed to the listener is non-null.
        val id = extras.getString(RemoteNotiCons.KEY_ID, "")
        val agency_id = extras.getString(RemoteNotiCons.KEY_AGENCY, "")
        val message = extras.getString(RemoteNotiCons.KEY_MESSAGE, "")
        val url = extras.getString(RemoteNotiCons.KEY_URL, "")
        val stamp = extras.getString(RemoteNotiCons.KEY_STAMP, "")
        val stampId = extras.getString(RemoteNotiCons.KEY_STAMP_ID, "")
        val issuer = extras.getString(RemoteNotiCons.KEY_ISSUER, "")
        val buzz_key = extras.getString(RemoteNotiCons.KEY_BUZZ_KEY, "")
        val package_no = extras.getString(RemoteNotiCons.KEY_PACKAGE_NO, "")
        // A missing type, or a value that is not a NotificationType, stops handling here with no
        // callback.
        val type = extras.getSerializable(RemoteNotiCons.KEY_NOTI_TYPE) as? NotificationType
            ?: return
        // CONTENT and MESSAGE both go to onMessage, and any type not listed reaches onUnhandled
        // together with the original intent.
        when (type) {
            NotificationType.CAMPAIGN -> listener?.onCampaign(id, type)
            NotificationType.CONTENT -> listener?.onMessage(message, type)
            NotificationType.EVENT -> listener?.onEvent(id, type)
            NotificationType.MEDIA -> listener?.onMedia(id, type)
            NotificationType.ADS -> listener?.onAds(id, type)
            NotificationType.BADGE -> listener?.onBadge(id, message, type)
            NotificationType.MESSAGE -> listener?.onMessage(message, type)
            NotificationType.LINK -> listener?.onLink(url, type)
            NotificationType.COMMENT_REQUEST_HELP -> listener?.onRequestHelp(type)
            NotificationType.COMMENT_REVIEW -> listener?.onCommentReview(buzz_key, type)
            NotificationType.COMMENT_REPLY -> listener?.onCommentReply(buzz_key, type)
            NotificationType.CAT -> listener?.onCat(id, agency_id, type)
            NotificationType.STAMP -> listener?.onStamp(stampId, issuer, stamp, type)
            NotificationType.EWALLET_PAY -> listener?.onEwalletPay(type)
            NotificationType.CART -> listener?.onCart(type)
            NotificationType.MARKET_PLACE -> listener?.onMarketPlace(type)
            NotificationType.DASHBOARD -> listener?.onDashboard(id, type)
            NotificationType.RESUME -> listener?.onResume2(id, type)
            NotificationType.ECOMMERCEORDERUPDATE -> listener?.onOrderUpdate()
            NotificationType.ECOMMERCEREVIEW -> listener?.onEcommerceReview(id, package_no, message)
            else -> listener?.onUnhandled(type, intent)
        }
    }
}
