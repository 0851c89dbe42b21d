/*
 * Tests of the Home tab after a real login, plus helpers that other tests share. homeOf logs in,
 * builds the main activity and returns its single dashboard fragment. The first test compares the
 * header's points with the body that standIn fetches from the same backend, using the session
 * token that login stored. The second test clicks each shortcut in turn and checks the dialog it
 * shows or the intent it starts. View.texts collects only shown text views, and Dialog.texts
 * applies it to a dialog's window.
 */
package com.xl.app

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dashboard.DashboardAdapter
import app.config.AppConfig
import app.prefs.SessionStore
import com.pelleren.xl.ui.dashboard.DashboardFragment
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Home tab after a real log-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeShowsPointsGridAndCampaigns() {
        val home = homeOf("andi01", "andi12345")
        val adapter = home.binding.recyclerView.adapter as DashboardAdapter
        waitFor { home.gridItems.isNotEmpty() && adapter.marketItems.isNotEmpty() }
        // The expected value comes from the backend rather than a constant. The response is parsed
        // into point.Account, truncated by toInt and formatted with "%,d", so 12500 points reads
        // "12,500 Points" where the default locale groups digits with commas.
        val points = com.google.gson.Gson().fromJson(standIn("GET", "api/profile/me/points"), point.Account::class.java).points
        assertEquals("%,d Points".format(points.toInt()), home.binding.titleText.text.toString())
        assertEquals("Andi Pratama", home.binding.nameText.text.toString())
        assertTrue(home.gridItems.any { it.line1 == "Shopping voucher Rp 50.000" })
        assertEquals("E-Voucher", home.menuTabs.first().name)
        // Every market item must have type "1", and the redeemable reward with id 1002 must be
        // among them.
        assertTrue(adapter.marketItems.all { it.type == "1" } && adapter.marketItems.any { it.id == "1002" })
    }

    @Test
    fun shortcutsFollowRoleAndLevel() {
        val home = homeOf("citra01", "citra12345")
        pastClickThrottle()
        home.binding.btnSupervisor.performClick()
        // For this user the supervisor shortcut opens a dialog showing the level-manager-unapprove
        // text instead of opening a screen. The dialog is dismissed before the next click.
        assertTrue(ShadowDialog.getLatestDialog().texts().contains(home.getString(R.string.app_txt_level_manager_unapprove)))
        ShadowDialog.getLatestDialog().dismiss()
        pastClickThrottle()
        home.binding.btnCatalog.performClick()
        // The catalog shortcut is checked by the class of the activity it starts.
        assertEquals(InventoryActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
        pastClickThrottle()
        home.binding.btnActivation.performClick()
        val web = shadowOf(home.requireActivity()).nextStartedActivity.extras!!
        // Only the values of the extras are searched, so the test passes whatever key carries the
        // agent URL.
        assertTrue(web.keySet().map { web.get(it) }.contains(AppConfig.instance.agentUrl))
    }
}

/** Logs in and opens the main screen; returns its Home tab. */
fun homeOf(user: String, password: String): DashboardFragment {
    Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
    loginAs(user, password)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { true }
    // single() throws if there is no dashboard fragment or more than one, so a missing Home tab
    // fails here.
    return main.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
}

/** The texts a dialog shows. */
fun Dialog.texts(): List<String> = window!!.decorView.texts()

/**
 * isShown also checks every ancestor, so a text view inside a hidden group is skipped. Texts are
 * trimmed, and a view that is neither a TextView nor a ViewGroup adds nothing.
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> if (isShown) listOf(text.toString().trim()) else emptyList()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Calls the stand-in backend with the session's token, as the app does; returns the body. */
fun standIn(method: String, path: String): String {
    // The path is appended to a fixed base, so callers pass it without a leading slash.
    val c = java.net.URL("https://backend.sample.example/$path").openConnection() as javax.net.ssl.HttpsURLConnection
    c.requestMethod = method
    // The header value is "token " followed by the stored session token, so a call made before
    // login sends "token " with an empty token.
    c.setRequestProperty("Authorization", "token " + SessionStore.getToken())
    // A POST is sent with an empty body: output is enabled and the stream is closed at once.
    if (method == "POST") { c.doOutput = true; c.outputStream.close() }
    // Any status other than 200 throws IllegalStateException naming the method, the path and the
    // code, so a failed seed call stops the test at its source.
    check(c.responseCode == 200) { "$method $path: " + c.responseCode }
    // Kotlin's bufferedReader reads UTF-8 by default.
    return c.inputStream.bufferedReader().readText()
}
