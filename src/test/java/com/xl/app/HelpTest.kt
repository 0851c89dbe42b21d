/*
 * Takes a help request through its whole path as andi01. It opens RequestHelpActivity from the
 * start MainActivity recorded, checks that sending with no text shows the insert-message alert,
 * attaches a gallery photo, then sends a message and waits for it in the list. Next it opens the
 * message's thread in ReplyRequestHelpFragment and posts a reply. The last assertion compares
 * positions in workTexts' joined text, so the request must be listed above the reply. Dialog steps
 * act on the latest dialog ShadowDialog recorded.
 */
package com.xl.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.request_help.RequestHelpActivity
import com.pelleren.xl.ui.request_help.fragment.ReplyRequestHelpFragment
import com.pelleren.xl.utils.openRequestHelp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** andi01 posts a help request with a photo, opens its thread and replies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen lays out every row of the lists
class HelpTest {

    @Test
    fun requestWithPhotoThenReplyInThread() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        // Camera and storage access is granted up front, before the attach dialog is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        loginAs("andi01", "andi12345")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openRequestHelp()
        // Built from the intent openRequestHelp recorded, so the screen gets whatever extras that
        // call set.
        val help = Robolectric.buildActivity(RequestHelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The help code starting with HLP- shows the screen has loaded its data.
        waitFor { help.findViewById<TextView>(R.id.tv_help_code).text.contains("HLP-") }

        // An empty message is refused with its message.
        pastClickThrottle()
        help.findViewById<View>(R.id.tv_send).performClick()
        waitFor { workTexts(dialogView()).contains(help.getString(R.string.request_help_alert_insert_msg)) }
        ShadowDialog.getLatestDialog().dismiss()

        // The photo comes from the gallery: the system hands back the picked image's Uri.
        pastClickThrottle()
        help.findViewById<View>(R.id.img_attach).performClick()
        // Waits for the attach dialog to offer the gallery button.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_pick_library) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pick_library).performClick()
        waitFor { shadowOf(help).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(help).nextStartedActivityForResult.intent
        // The result's data is a file Uri of the PNG from photo(), as a gallery pick returns it.
        shadowOf(help).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        waitFor { true }
        help.findViewById<EditText>(R.id.edt_post).setText("My SIM is not activated")
        pastClickThrottle()
        help.findViewById<View>(R.id.tv_send).performClick()
        val list = help.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { workTexts(list).contains("My SIM is not activated") }
        // The attach button is still visible after the send.
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.img_attach).visibility)

        // The thread: the request on top, then the reply posted here.
        pastClickThrottle()
        // content_comment in row 0 opens that message's thread.
        list.getChildAt(0).findViewById<View>(R.id.content_comment).performClick()
        // Waits for the fragment to be resumed, not just added, before its view is read.
        waitFor { help.supportFragmentManager.fragments.any { it is ReplyRequestHelpFragment && it.isResumed } }
        val thread = help.supportFragmentManager.fragments.first { it is ReplyRequestHelpFragment }.requireView()
        waitFor { workTexts(thread).contains("My SIM is not activated") }
        thread.findViewById<EditText>(R.id.edt_post).setText("Restarted the phone, still no signal")
        pastClickThrottle()
        thread.findViewById<View>(R.id.tv_send).performClick()
        waitFor { workTexts(thread).contains("Restarted the phone, still no signal") }
        val shown = workTexts(thread.findViewById(R.id.recyclerView))
        // Both texts are known to be present, so neither indexOf is -1, and the smaller index
        // means higher in the list.
        assertTrue(shown.indexOf("My SIM is not activated") < shown.indexOf("Restarted the phone, still no signal"))
    }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Writes a blank 40 by 30 PNG to the cache directory, replacing any earlier help.png, and
     * returns the file.
     */
    private fun photo(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "help.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
