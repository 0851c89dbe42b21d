package com.xl.app

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.prefs.SessionStore
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app-open (resume) call of a resumed screen, its version gate and the session-expired dialog. */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    @Before
    fun login() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs("andi01", "andi12345")
    }

    /** The shown dialog whose content text is [text], once it is there. */
    private fun dialogSaying(text: String): Dialog {
        var found: Dialog? = null
        waitFor {
            found = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == text
            }
            found != null
        }
        return found!!
    }

    @Test
    fun anAppBelowTheMinimumVersionIsToldToUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Older than the stand-in's minimum version (seed.json settings.minVersion).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val appName = main.getString(R.string.app_name)
        val dialog = dialogSaying(main.getString(R.string.version_app_content_allow_use, appName, appName))
        // A forced update leaves no Cancel.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_negative).visibility)
    }

    @Test
    fun anExpiredSessionShowsTheConflictDialog() {
        SessionStore.saveAuthToken("ended-session")
        // A screen that sends no request of its own, so only the resume call meets the ended session.
        val faq = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("title", "FAQ").putExtra("url", "https://misc.example/app/FAQ.aspx")
        Robolectric.buildActivity(WebViewActivity::class.java, faq).setup()
        dialogSaying("Your session has expired, please log in again.")
    }
}
