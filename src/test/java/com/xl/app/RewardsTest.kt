/*
 * Runs the reward catalogue and the reward detail screens against the local backend after logging
 * in as a seed member through the app's login form. The catalogue test works MainActivity's
 * MarketListFragment, and the detail tests open MarketDetailFragment with the intent that
 * openMarketDetail starts. The redeem test reads points and the recorded serials straight from the
 * backend through standIn, then checks them against what the dialogs show. Each tap comes after
 * pastClickThrottle, and waitFor runs the main looper while HTTP answers arrive on other threads.
 */
package com.xl.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionStore
import com.google.gson.Gson
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.market_detail.MarketDetailActivity
import com.pelleren.xl.ui.market_detail.fragment.MarketDetailFragment
import com.pelleren.xl.ui.market_list.fragment.MarketListFragment
import com.pelleren.xl.utils.openMarketDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The catalogue, and reward detail and redeem. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    @Test
    fun catalogueShowsTheCategoryRewardsAndOpensOne() {
        val main = homeOf("andi01", "andi12345").requireActivity() as MainActivity
        main.showRewardPage()
        val list = main.supportFragmentManager.fragments.filterIsInstance<MarketListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // This is a lambda so that each call reads the rows the RecyclerView has laid out at that
        // moment; children without tv_name are dropped by mapNotNull.
        val rows = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name) } }
        waitFor { rows().isNotEmpty() }
        // The first category (E-Voucher) opens on its first sub-category (Shopping): voucher 1001 only.
        assertEquals(listOf("Shopping voucher Rp 50.000"), rows().map { it.text.toString() })
        // Without this wait, a tap within 1.5 s of an earlier tap, even one from another test,
        // would be dropped and no activity would start.
        pastClickThrottle()
        (rows().single().parent as View).performClick()
        // Robolectric only records the started intent and does not launch it, so the test checks
        // its target class and its id extra here.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MarketDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("id"))
    }

    @Test
    fun redeemTakesThePointsAndShowsTheCode() {
        val detail = openDetail("budi01", "budi12345", "1002")
        // The balance is fetched again on every call, so waitFor sees the drop once the redeem
        // answer has been handled.
        val points = { Gson().fromJson(standIn("GET", "api/profile/me/points"), point.Account::class.java).points }
        val before = points()
        pastClickThrottle()
        detail.binding.btnRedeem.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<EditText>(R.id.edt_input).setText("budi12345")
        confirm.findViewById<View>(R.id.tv_positive).performClick()
        waitFor { points() < before }
        // The points compare as Doubles with zero tolerance, so the drop must be exactly the 250
        // points this test expects reward 1002 to cost.
        assertEquals(before - 250, points(), 0.0)
        // The result dialog shows the code the stand-in recorded for the redeem.
        val serials = com.google.gson.JsonParser.parseString(standIn("GET", "api/redeem?config=")).asJsonArray
            .filter { it.asJsonObject["id"].asString == "1002" }.map { it.asJsonObject["serial"].asString }
        waitFor { shownTexts().any { it in serials } }
    }

    private fun shownTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.texts() }

    @Test
    fun rulesKeepTheButtonOff() {
        val detail = openDetail("citra01", "citra12345", "2002")
        // 2500 points asked, 640 held.
        assertEquals(detail.getString(R.string.market_detail_alert_point_not_enough), detail.binding.btnRedeem.text.toString())
        assertFalse(detail.binding.btnRedeem.isEnabled)
        val now = System.currentTimeMillis() / 1000
        // The onWalletLoaded call here, like the one below, feeds the campaign straight in without
        // a request. now is in epoch seconds, and ExpireDate lies 60 s before CurrentDate, which
        // gives the expired caption.
        detail.onWalletLoaded(true, null, campaign("""{"ID":"2002","Type":"2","PointPerUnit":10,"ExpireDate":${now - 60},"CurrentDate":$now,"IsConditionPass":true}"""))
        assertEquals(detail.getString(R.string.market_detail_alert_expire), detail.binding.btnRedeem.text.toString())
        // ExpireDate is a day ahead, so expiry can't be the cause; Quantity 5 with ItemCountSold 5
        // leaves none, which gives the sold-out caption.
        detail.onWalletLoaded(true, null, campaign("""{"ID":"2002","Type":"2","PointPerUnit":10,"ExpireDate":${now + 86400},"CurrentDate":$now,"Quantity":5,"ItemCountSold":"5","IsConditionPass":true}"""))
        assertEquals(detail.getString(R.string.market_detail_alert_sold_out), detail.binding.btnRedeem.text.toString())
        assertFalse(detail.binding.btnRedeem.isEnabled)
    }

    @Test
    fun confirmAsksForEightCharacters() {
        val detail = openDetail("andi01", "andi12345", "1002")
        pastClickThrottle()
        detail.binding.btnRedeem.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Seven characters, one short of the eight that the confirm dialog asks for.
        confirm.findViewById<EditText>(R.id.edt_input).setText("1234567")
        confirm.findViewById<View>(R.id.tv_positive).performClick()
        // A rejected password keeps the dialog open and puts the error in tv_error, so nothing is
        // redeemed.
        assertTrue(confirm.isShowing)
        assertEquals(detail.getString(R.string.login_txt_alert_password_lessthan), confirm.findViewById<TextView>(R.id.tv_error).text.toString())
    }

    private fun campaign(json: String) = Gson().fromJson(json, campaign.Campaign::class.java)

    /** Logs in, then opens the reward detail with the intent openMarketDetail builds. */
    private fun openDetail(user: String, password: String, id: String): MarketDetailFragment {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs(user, password)
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.openMarketDetail(id)
        // The recorded intent is replayed into buildActivity, so the detail screen gets exactly
        // the extras that openMarketDetail set.
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MarketDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MarketDetailFragment>().single()
        // The button has its caption from the layout; the points line is set with it once the reward is in.
        waitFor { fragment.binding.tvPoints.text.isNotEmpty() }
        return fragment
    }
}
