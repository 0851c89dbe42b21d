/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens MainActivity when tapped. onMessageReceived acts only when SessionStore holds profile
 * data, a bzbs token and login data. It reads the data payload, maps the "type" value onto the
 * fields of a RemoteNotification, and for some approval and page types publishes a
 * NotificationEvent through AppSubscription. It then copies every filled field into a Bundle under
 * NotificationKeys names. showNotification adds routing extras to that Bundle, may download a
 * picture, and builds and posts the notification on the default channel. Separately, onNewToken
 * hands each refreshed registration token to SessionStore.
 */
package com.xl.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.NotificationKeys
import app.notification.NotificationType
import app.notification.RemoteNotification
import app.prefs.SessionStore
import app.user.NotificationEvent
import app.util.AppSubscription
import app.util.ValidationUtils
import util.regex
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.utils.ApproveType
import com.pelleren.xl.utils.XlPage
import app.config.AppConfig
import java.io.IOException
import java.io.InputStream
import java.net.URL

class FCMIntentService : FirebaseMessagingService() {
    /**
     * Firebase calls this whenever the registration token changes, independently of any message,
     * so it runs even when no user is logged in.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        token?.let { SessionStore.saveTokenFcm(it) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A push that arrives while any of these three session values is null is dropped silently:
        // no event is published and no notification is shown.
        if(SessionStore.profileData != null && SessionStore.bzbsToken != null && SessionStore.loginData != null) {
            if (remoteMessage != null) {
                // Every payload field except "alert" is passed through regex(); "alert" is used
                // exactly as sent and becomes the title. objectId is typed non-null, so the later
                // indexOf and split calls on it need no null check.
                val collapseKey: String? = remoteMessage.data["collapse_key"].regex()
                val from: String? = remoteMessage.data["from"].regex()
                val type: String? = remoteMessage.data["type"].regex()
                val message: String? = remoteMessage.data["alert"]
                val objectId: String = remoteMessage.data["object_id"].regex()
                val subject: String? = remoteMessage.data["subject"].regex()
                val agencyId: String? = remoteMessage.data["agency_id"].regex()
                val url: String? = remoteMessage.data["url"].regex()

                // tag starts as the raw type and title as the alert text; the branches below
                // overwrite them only where another value is needed.
                val remoteNotification = RemoteNotification()
                remoteNotification.tag = type
                remoteNotification.title = message

                // Kotlin takes the first branch whose value equals type, so the ApproveType and
                // XlPage branches are checked before the literal names. Branches that publish a
                // NotificationEvent notify in-app subscribers before the system notification is
                // posted.
                when (type) {
                    ApproveType.Info.value -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.tag = type
                        remoteNotification.id = objectId
                        AppSubscription.getInstance().publish(NotificationEvent(true))
                    }
                    ApproveType.Claim.value -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.tag = type
                        remoteNotification.id = objectId

                        AppSubscription.getInstance().publish(NotificationEvent(isClaim = true))
                    }
                    ApproveType.NewSignup.value -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.tag = type
                        remoteNotification.id = objectId

                        AppSubscription.getInstance().publish(NotificationEvent(isNewSignup = true))
                    }
                    // These two types leave id unset and call trackAppOpen only when the
                    // application object is an App; otherwise nothing beyond the type is changed.
                    ApproveType.ProfileLevel.value -> {
                        remoteNotification.type = NotificationType.NONE
                        (applicationContext as? App?)?.trackAppOpen()
                    }
                    XlPage.NewSignup.value -> {
                        remoteNotification.type = NotificationType.NONE
                        (applicationContext as? App?)?.trackAppOpen()
                    }
                    // Unlike the ApproveType Info branch, no id is stored here, so the Bundle gets
                    // no idKey extra for this type.
                    XlPage.Info.value -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.tag = type
                        AppSubscription.getInstance().publish(NotificationEvent(isInfo = true))
                    }
                    // Sets tag and id but publishes no event, so only the tapped notification
                    // carries this type onward.
                    XlPage.Claim.value -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.tag = type
                        remoteNotification.id = objectId
                    }
                    "campaign",
                    "event",
                    "media" -> {
                        // The inner when maps each of the three names onto its NotificationType.
                        // The agency id goes into badge and the url into body. body is normally
                        // the picture url in showNotification, but these tags get a campaign
                        // picture url instead.
                        when (type) {
                            "campaign" -> remoteNotification.type = NotificationType.CAMPAIGN
                            "media" -> remoteNotification.type = NotificationType.MEDIA
                            "event" -> remoteNotification.type = NotificationType.EVENT
                        }
                        remoteNotification.id = objectId
                        remoteNotification.badge = agencyId
                        remoteNotification.body = url
                    }
                    "ads"-> {
                        remoteNotification.type = NotificationType.ADS
                        remoteNotification.id = objectId
                        remoteNotification.badge = agencyId
                    }
                    "badge" -> {
                        remoteNotification.type = NotificationType.BADGE
                        remoteNotification.id = objectId
                    }
                    "message" -> {
                        remoteNotification.type = NotificationType.MESSAGE
                    }
                    "comment" -> {
                        // objectId is split at its first '|'. When a bar is present, regex() of
                        // the part before it is stored in imageUrl, which ends up under
                        // buzzKeyName. An "f-" anywhere in objectId, on either side of the bar,
                        // selects reply; otherwise review is chosen. Example: "u1|f-9" gives tag
                        // "reply", "u1|9" gives "review", and "9" with no bar gives "request_help"
                        // with no imageUrl.
                        val idx = objectId.indexOf("|")
                        if (idx > -1) {
                            val userId = objectId.substring(0, idx).regex()
                            remoteNotification.imageUrl = userId
                            if (objectId.contains("f-")) {
                                remoteNotification.type = NotificationType.COMMENT_REPLY
                                remoteNotification.tag = "reply"
                            }
                            else {
                                remoteNotification.type = NotificationType.COMMENT_REVIEW
                                remoteNotification.tag = "review"
                            }
                        }
                        else {
                            remoteNotification.type = NotificationType.COMMENT_REQUEST_HELP
                            remoteNotification.tag = "request_help"
                        }
                    }
                    "link" -> {
                        remoteNotification.type = NotificationType.LINK
                        remoteNotification.id = objectId
                        remoteNotification.title = message
                        remoteNotification.body = url
                    }
                    "cat" -> {
                        remoteNotification.type = NotificationType.CAT
                        remoteNotification.id = objectId
                        remoteNotification.badge = agencyId
                        remoteNotification.title = message
                    }
                    "stamp" -> {
                        // split always returns at least one element, so data[0] exists even with
                        // no '|'; getOrNull(1) yields null when the bar is missing. Example:
                        // "ISS|42" gives issuer "ISS" and stamp id "42". Stamp data reuses the
                        // subtitle, sound and link slots, which the Bundle step stores under
                        // stampKey, stampIdKey and issuerKey.
                        val data = objectId.split("|")
                        val qualityIssuer = data[0].regex()
                        val stampId = data.getOrNull(1).regex()

                        remoteNotification.subtitle = message
                        remoteNotification.sound = stampId
                        remoteNotification.link = qualityIssuer
                        remoteNotification.type = NotificationType.STAMP
                    }
                    "cart" -> {
                        remoteNotification.type = NotificationType.CART
                        remoteNotification.title = message
                    }
                    "marketplace" -> {
                        remoteNotification.type = NotificationType.MARKET_PLACE
                        remoteNotification.title = message
                    }
                    "dashboard" -> {
                        // Shares the MARKET_PLACE type with "marketplace" but also carries the
                        // object id, so the two differ only by the idKey extra and the tag.
                        remoteNotification.type = NotificationType.MARKET_PLACE
                        remoteNotification.title = message
                        remoteNotification.id = objectId
                    }
                    "ewallet_pay" -> {
                        remoteNotification.type = NotificationType.EWALLET_PAY
                        remoteNotification.id = objectId
                    }
                    "resume" -> {
                        remoteNotification.type = NotificationType.RESUME
                        remoteNotification.id = objectId
                    }
                    else -> {
                        remoteNotification.type = NotificationType.NONE
                        remoteNotification.title = message
                    }
                }

                // Only non-null fields become extras, so a missing key, not a null value, marks an
                // unset slot for whoever reads the intent.
                val bundle = Bundle()

                remoteNotification.tag?.let {
                    bundle.putString(NotificationKeys.instance.typeKey, it)
                }
                remoteNotification.id?.let {
                    bundle.putString(NotificationKeys.instance.idKey, it)
                }
                remoteNotification.badge?.let {
                    bundle.putString(NotificationKeys.instance.agencyKey, it)
                }
                remoteNotification.title?.let {
                    bundle.putString(NotificationKeys.instance.messageKey, it)
                }
                remoteNotification.body?.let {
                    bundle.putString(NotificationKeys.instance.urlKey, it)
                }

                // The type is put without a null check and is stored as a Serializable rather than
                // a string.
                remoteNotification.type.let {
                    bundle.putSerializable(NotificationKeys.instance.notiTypeKey, it)
                }

                remoteNotification.subtitle?.let {
                    bundle.putString(NotificationKeys.instance.stampKey, it)
                }

                remoteNotification.sound?.let {
                    bundle.putString(NotificationKeys.instance.stampIdKey, it)
                }

                remoteNotification.link?.let {
                    bundle.putString(NotificationKeys.instance.issuerKey, it)
                }

                remoteNotification.imageUrl?.let {
                    bundle.putString(NotificationKeys.instance.buzzKeyName, it)
                }

                // showNotification adds more extras to this same Bundle before attaching it to the
                // intent.
                showNotification(remoteNotification, bundle)
            }
        }
    }

    /**
     * API 21 and above get the white drawable; older versions get the other one.
     */
    private fun getNotificationIcon(): Int {
        var useWhiteIcon: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        return if (useWhiteIcon) R.drawable.ic_push_noti_white else R.drawable.ic_push_notification
    }

    private fun showNotification(remoteNotification: RemoteNotification, bundle: Bundle) {
        // The picture url defaults to body, which is the payload url for types that set it. For
        // campaign, ads, event and media tags it is replaced with the campaign picture path for
        // the notification id. For example, id 55 gives the API base url followed by
        // "api/campaign/55/picture?type=large".
        var iconUrl: String? = remoteNotification.body
        val tag: String = remoteNotification.tag ?: ""
        when (tag) {
            "campaign",
            "ads",
            "event",
            "media" -> {
                iconUrl = "${AppConfig.instance.getAPIHost().getBaseUrl()}api/campaign/${remoteNotification.id}/picture?type=large"
            }
        }

        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setBigContentTitle(this.getString(R.string.app_name))
        bigPictureStyle.setSummaryText(remoteNotification.title)

        val options = BitmapFactory.Options()
        options.inScaled = false // Decode without density scaling

        var iconBitmap: Bitmap? = null
        // The download blocks this call until it finishes or fails. An IOException, which also
        // covers a malformed url, is printed and leaves iconBitmap null, so the text-only layout
        // is used.
        if (!ValidationUtils.isEmpty(iconUrl)) {
            try {
                val url = URL(iconUrl)
                iconBitmap = (url.getContent() as InputStream).use { BitmapFactory.decodeStream(it, null, options) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The same bitmap is also used as the large icon in the expanded big-picture view.
        if (iconBitmap != null && ValidationUtils.isNotEmpty(iconUrl)) {
            bigPictureStyle.bigLargeIcon(iconBitmap)
        }

        // title
        var title = remoteNotification.title
        val notificationBuilder: Notification

        val intent = Intent(this, MainActivity::class.java)

        // The tag is passed through regex() again before matching. Each branch marks the intent
        // with notificationXL=true and a type. All of them except the XlPage Info and NewSignup
        // branches also add rowKey from the id, which may be null.
        val notiType = remoteNotification.tag.regex()


        when (notiType) {
            ApproveType.Claim.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",ApproveType.Claim.value)
                bundle.putString("rowKey",remoteNotification.id)
            }
            ApproveType.Info.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",ApproveType.Info.value)
                bundle.putString("rowKey",remoteNotification.id)
            }
            ApproveType.NewSignup.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",ApproveType.NewSignup.value)
                bundle.putString("rowKey",remoteNotification.id)
            }
            XlPage.Claim.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",XlPage.Claim.value)
                bundle.putString("rowKey",remoteNotification.id)
            }
            XlPage.Info.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",XlPage.Info.value)
            }
            XlPage.NewSignup.value -> {
                bundle.putBoolean("notificationXL",true)
                bundle.putString("type",XlPage.NewSignup.value)
            }
        }

        // Every intent built here carries notification=true in addition to the NotificationKeys
        // extras and any XL routing extras.
        bundle.putBoolean("notification",true)
        intent.putExtras(bundle)

        // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_IMMUTABLE is required from
        // Android 12 on. Each notification gets its own request code from the current time.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id and name come from string resources; the same id is used for the builder
        // and for the channel created below on Android 8 and later.
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The big-picture layout is used only when a bitmap was decoded; otherwise the builder
        // below sets no style. The second setStyle receives the same object as the first, so a
        // single BigPictureStyle is applied.
        if(iconBitmap != null && iconUrl != "") {
            val bigPicture = bigPictureStyle
            bigPicture.bigPicture(iconBitmap)
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(this.getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(this.getString(R.string.app_name))
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setContentText(title)
                    .setStyle(bigPictureStyle)
                    .setStyle(bigPicture)
                    .setSound(defaultSoundUri)
                    .build()
        }
        else {
            // The text-only notification has the same title, icon, colour, sound and tap intent,
            // just without the picture.
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(this.getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(this.getString(R.string.app_name))
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setContentText(title)
                    .setSound(defaultSoundUri)
                    .build()
        }



        // FLAG_ONLY_ALERT_ONCE stops sound and vibration from playing again if a notification with
        // the same id is posted again.
        notificationBuilder.flags = notificationBuilder.flags or Notification.FLAG_ONLY_ALERT_ONCE

        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the current millisecond time truncated to Int, so each push normally appears
        // as a new entry rather than replacing an earlier one. Two pushes in the same millisecond
        // share an id, and the later one replaces the earlier.
        val id = java.lang.Long.valueOf(System.currentTimeMillis()).toInt()

        // The channel is created on every push. For an existing id the system keeps the current
        // channel, so the importance given here takes effect only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_HIGH))
        }

        // Posts under the time-based id. Because of setAutoCancel, tapping the notification both
        // opens MainActivity through the one-shot pending intent and removes it.
        notificationManager.notify(id, notificationBuilder)
    }
}
