/*
 * Drives the More tab of MainActivity. openMoreTab logs in, opens the tab and drains the recorded
 * activity starts, so each later read of nextStartedActivity belongs to a drawer row. The first
 * test checks the member's name and app version, which screen each row starts, and that History
 * starts nothing for budi01. It then checks that the language row changes both the device language
 * and the profile held by the backend, and back again. The second test logs out. It checks that
 * the splash screen starts with a cleared task, that the token is emptied and the username kept,
 * and that the backend refuses the old token with 401.
 */
package com.xl.app

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionStore
import app.util.isEnglish
import com.pelleren.xl.ui.drawer.DrawerFragment
import com.pelleren.xl.ui.ixdavex.IxdavexActivity
import com.pelleren.xl.ui.knowledge.KnowledgeActivity
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.request_help.RequestHelpActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.webview.WebViewActivity
import com.pelleren.xl.utils.getSaveUsername
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** The More tab (drawer) of the main screen, and log out from it. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * Set by openMoreTab at the start of each test.
     */
    private lateinit var main: MainActivity

    private fun openMoreTab(username: String, password: String) {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs(username, password)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.content_more).performClick()
        // tapRow reads attached row views, not the adapter, so the tab is ready only once the list
        // has laid out some rows.
        waitFor { drawer().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // The host records every started screen; the log-in's own start of the main screen is not the drawer's.
        while (shadowOf(main).nextStartedActivity != null) continue
    }

    /** The drawer's view; the pager builds its pages anew after a language change. */
    private fun drawer(): View =
        main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().last { it.view != null }.requireView()

    /**
     * Unlike workTexts, this collects every TextView's text, shown or not, as a list, so contains
     * matches whole texts only.
     */
    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else emptyList()

    /**
     * single fails when no attached row, or more than one, has the title. The title is a string
     * resource resolved in the current language, so the same call works after the switch to
     * Indonesian.
     */
    private fun tapRow(title: Int) {
        pastClickThrottle()
        val list = drawer().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text) }
            .single { it.text == main.getString(title) }.performClick()
    }

    /**
     * Pops the next recorded start and returns its class name, or null when the tap started
     * nothing.
     */
    private fun started(): String? = shadowOf(main).nextStartedActivity?.component?.className

    /** What the stand-in holds for a session token: GET api/profile/me as the app sends it. */
    private fun standInProfile(token: String): Pair<Int, String> {
        // Queries the backend directly with the same token header the app sends, bypassing the
        // app.
        val c = URL("https://backend.sample.example/api/profile/me").openConnection() as HttpsURLConnection
        c.setRequestProperty("Authorization", "token $token")
        // HttpsURLConnection throws from inputStream on a status of 400 or more, so the error body
        // is read from errorStream instead.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    @Test
    fun moreTabShowsTheMemberAndItsRowsOpenTheirScreens() {
        openMoreTab("budi01", "budi12345")
        assertTrue(texts(drawer()).contains("Budi Santoso"))
        assertEquals("1.0.0", drawer().findViewById<TextView>(R.id.tv_version).text.toString())
        tapRow(R.string.more_txt_help_faq)
        val faq: Intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, faq.component?.className)
        assertEquals("https://misc.example/app/FAQ.aspx", faq.getStringExtra("url"))
        tapRow(R.string.more_txt_terms)
        assertEquals("https://misc.example/app/TermsandCons.aspx", shadowOf(main).nextStartedActivity.getStringExtra("url"))
        tapRow(R.string.more_txt_knowledge)
        assertEquals(KnowledgeActivity::class.java.name, started())
        tapRow(R.string.more_txt_request_help)
        assertEquals(RequestHelpActivity::class.java.name, started())
        tapRow(R.string.more_txt_ixdavex)
        assertEquals(IxdavexActivity::class.java.name, started())
        // History is closed to approvers (budi01 is a ManagerApprove).
        tapRow(R.string.more_txt_history)
        // Null here means the History row started no screen at all.
        assertNull(started())

        // The language switch: Indonesian on the device and on the member's profile at the stand-in, then back.
        tapRow(R.string.more_txt_language)
        // Polls the backend until the profile's Locale field changes, so the test does not depend
        // on when the app's update request completes.
        waitFor { standInProfile(SessionStore.getToken()).second.contains("\"Locale\":\"1057\"") }
        assertTrue(!isEnglish(main))
        // The pager rebuilds its pages after the change, so drawer() is looked up again on every
        // check until the new page shows the Indonesian title.
        waitFor { texts(drawer()).contains("Riwayat") }
        assertEquals("Lainnya", main.findViewById<View>(R.id.content_more).findViewById<TextView>(R.id.tv_menu).text.toString())
        // The rebuilt list must lay out rows again before tapRow can find the language row.
        waitFor { drawer().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        tapRow(R.string.more_txt_language)
        waitFor { standInProfile(SessionStore.getToken()).second.contains("\"Locale\":\"1033\"") }
        assertTrue(isEnglish(main))
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheLoginForm() {
        openMoreTab("andi01", "andi12345")
        // Read before logging out, because logout empties the stored token and the check at the
        // end needs the old one.
        val token = SessionStore.getToken()
        pastClickThrottle()
        drawer().findViewById<View>(R.id.tv_logout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as Dialog
        confirm.findViewById<View>(R.id.tv_positive).performClick()
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // With FLAG_ACTIVITY_CLEAR_TASK set, the splash screen replaces the whole task instead of
        // stacking on the main screen.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SessionStore.getToken())
        // Logout clears the token but keeps the saved username for the login form.
        assertEquals("andi01", getSaveUsername())
        // A 401 for the old token shows the session ended on the backend too, not only on the
        // device.
        waitFor { standInProfile(token).first == 401 }
    }
}
