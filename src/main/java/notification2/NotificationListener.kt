/*
 * Receives the callbacks that NotificationIntentHandler dispatches, with each string argument
 * already defaulted to "" when its extra was missing.
 */
package notification2

import android.content.Intent
import app.notification.NotificationType

/**
 * Callback interface for the notification types a notification intent can carry.
 *
 * Most handlers have empty default implementations.
 */
interface NotificationListener {
    fun onMedia(id: String, type: NotificationType) {}
    fun onCampaign(id: String, type: NotificationType) {}
    fun onEvent(id: String, type: NotificationType) {}
    fun onDashboard(id: String, type: NotificationType) {}
    fun onAds(id: String, type: NotificationType) {}
    fun onBadge(id: String, alert: String, type: NotificationType) {}
    fun onMessage(message: String, type: NotificationType) {}
    fun onLink(url: String, type: NotificationType) {}
    fun onRequestHelp(type: NotificationType) {}
    fun onCommentReview(buzzKey: String, type: NotificationType) {}
    fun onCommentReply(buzzKey: String, type: NotificationType) {}
    fun onCat(id: String, agencyId: String, type: NotificationType) {}
    fun onStamp(stampId: String, issuer: String, stamp: String, type: NotificationType) {}
    fun onResume2(id: String, type: NotificationType) {}
    fun onMarketPlace(type: NotificationType) {}
    fun onCart(type: NotificationType) {}
    fun onEwalletPay(type: NotificationType) {}
    /**
     * Gets the raw intent so an implementer can read extras the handler did not unpack.
     */
    fun onUnhandled(type: NotificationType, intent: Intent?) {}
    /**
     * order_id receives the notification's id extra, and package_no receives its package number
     * extra.
     */
    fun onEcommerceReview(order_id: String, package_no: String, message: String) {}
    /**
     * The only member without a default body, so every implementation must override it; it carries
     * no notification data.
     */
    fun onOrderUpdate()
    fun onNoPayload() {}
}
