package com.xl.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import approval.ApprovalAction
import com.google.firebase.messaging.RemoteMessage
import com.pelleren.xl.ui.approval.ApprovalDetailActivity
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.market_detail.MarketDetailActivity
import com.pelleren.xl.ui.notification.NotificationActivity
import com.pelleren.xl.ui.webview.WebViewActivity
import app.prefs.SessionStore
import com.pelleren.xl.utils.openNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Push (receipt, display, tap routing) and the notification inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Before
    fun facebook() {
        // On a phone the system starts the Facebook SDK's provider before the app; the host doesn't.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
    }

    /** A claim-approval push to a supervisor shows a notification whose tap opens that claim's approval detail. */
    @Test
    fun claimPushOpensTheApprovalDetail() {
        loginAs("budi01", "budi12345")
        val service = Robolectric.setupService(FCMIntentService::class.java)
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", SessionStore.tokenFcm)
        // An earlier push stays apart: each notification opens its own claim.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "xlapproveclaim", "object_id" to "cl-other", "alert" to "Another claim.")).build())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "xlapproveclaim", "object_id" to "cl-seed-2", "alert" to "Andi Pratama submitted a claim.")).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) != "Another claim." }
        assertEquals("Andi Pratama submitted a claim.", shown.extras.getString(Notification.EXTRA_TEXT))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ApprovalDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(ApprovalAction.Claim, opened.getSerializableExtra("type"))
        assertEquals("cl-seed-2", opened.getStringExtra("rowKey"))
    }

    /** A push of the library's types goes through NotificationIntentHandler: a link push opens the web page. */
    @Test
    fun linkPushOpensTheWebPage() {
        val (_, opened) = pushAndTap("type" to "link", "object_id" to "7", "alert" to "Read the FAQ.", "url" to "https://misc.example/app/FAQ.aspx")
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://misc.example/app/FAQ.aspx", opened.getStringExtra("url"))
    }

    /** A campaign push shows its notification with the campaign's picture; its tap opens that reward's detail. */
    @Test
    fun campaignPushOpensTheRewardDetail() {
        val (shown, opened) = pushAndTap("type" to "campaign", "object_id" to "1001", "alert" to "New: Shopping voucher Rp 50.000")
        assertEquals("New: Shopping voucher Rp 50.000", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(shown.extras.containsKey(Notification.EXTRA_PICTURE))
        assertEquals(MarketDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("1001", opened.getStringExtra("id"))
    }

    /** andi01 gets the push; returns the notification shown and what the main screen opens for its tap. */
    private fun pushAndTap(vararg data: Pair<String, String>): Pair<Notification, android.content.Intent> {
        loginAs("andi01", "andi12345")
        Robolectric.setupService(FCMIntentService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf(*data)).build())
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        return shown to shadowOf(main).nextStartedActivity
    }

    /** The inbox lists the user's items, unread; a tap opens the item and marks them read at the stand-in. */
    @Test
    fun inboxListsOpensAndMarksRead() {
        loginAs("andi01", "andi12345")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.openNotification()
        val intent = shadowOf(host).nextStartedActivity
        val rows = { inbox: Activity -> inbox.findViewById<RecyclerView>(R.id.recyclerView) }
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        waitFor { rows(inbox).adapter!!.itemCount == 3 }
        rows(inbox).measure(0, 0); rows(inbox).layout(0, 0, 1000, 3000)
        val texts = (0 until 3).map { rows(inbox).getChildAt(it).findViewById<TextView>(R.id.tv_message).text.toString() }
        assertEquals(listOf("New: Shopping voucher Rp 50.000", "Read the updated FAQ.", "Welcome to the partner rewards programme!"), texts)
        assertEquals(View.VISIBLE, rows(inbox).getChildAt(2).findViewById<ImageView>(R.id.img_read).visibility)
        pastClickThrottle()
        rows(inbox).getChildAt(2).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The mark-read call runs in the background: reopen the inbox until the stand-in lists them read.
        waitFor(15_000) {
            val again = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
            waitFor { rows(again).adapter!!.itemCount == 3 }
            rows(again).measure(0, 0); rows(again).layout(0, 0, 1000, 3000)
            (0 until 3).all { rows(again).getChildAt(it).findViewById<ImageView>(R.id.img_read).visibility != View.VISIBLE }
        }
    }
}
