/*
 * Tests the My rewards list and the cash-out flow. openInventory logs in, redeems a campaign at
 * the backend when given one, opens the inventory screen from the Home shortcut, then waits for
 * its list. rows maps each laid-out row's reward name to its view, and itemNames lists those names
 * in row order. One test feeds a history list straight into the fragment to check the age cutoff.
 * The cash-out test fills the form, expects the missing account number to be refused, then goes
 * through the confirm screen until the pending popup shows.
 */
package com.xl.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryItem
import app.prefs.SessionStore
import com.google.gson.Gson
import com.pelleren.xl.ui.inventory.InventoryActivity
import com.pelleren.xl.ui.inventory.fragment.InventoryCashOutConfirmFragment
import com.pelleren.xl.ui.inventory.fragment.InventoryCashOutFragment
import com.pelleren.xl.ui.inventory.fragment.InventoryFragment
import app.dialog.WheelBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.os.Looper

/** My rewards and cash-out. */
@RunWith(RobolectricTestRunner::class)
class MyRewardsTest {
    @Test
    fun myRewardsShowsARedeemedItem() {
        // The user redeems campaign 1002 first, so its reward must appear in the list.
        val inventory = openInventory("andi01", "andi12345", "1002")
        assertTrue(inventory.itemNames().contains("Meal voucher Rp 25.000"))
    }

    @Test
    fun itemsAreHidden37DaysAfterRedeem() {
        val inventory = openInventory("citra01", "citra12345", null)
        settle()
        val now = System.currentTimeMillis() / 1000
        // Redeem dates are epoch seconds. With 86400 s a day, the first item is 38 days old and
        // the second 36, so only the newer one passes a 37-day cutoff.
        val items = Gson().fromJson("""[{"id":"1","name":"old","type":1,"redeemDate":${now - 38 * 86400}},{"id":"2","name":"new","type":1,"redeemDate":${now - 36 * 86400}}]""",
            Array<HistoryItem>::class.java)
        inventory.responseHistoryPurchase(true, null, arrayListOf(*items))
        // The fragment's response handler is called directly with the built list, so only the
        // filter decides what is shown.
        assertEquals(listOf("new"), inventory.itemNames())
    }

    @Test
    fun cashRewardGoesThroughCashOut() {
        val inventory = openInventory("budi01", "budi12345", "2001")
        val activity = inventory.requireActivity()
        // getValue throws NoSuchElementException if no shown row carries that name.
        val row = inventory.rows().getValue("Cash out Rp 100.000")
        pastClickThrottle()
        row.findViewById<View>(R.id.btn_action).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is InventoryCashOutFragment } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<InventoryCashOutFragment>().single()
        // The form is ready once its view exists and its progress dialog is gone.
        waitFor { form.view != null && !form.progressDialog.isShowing() }
        form.binding.contentBankName.performClick()
        waitFor { form.childFragmentManager.fragments.any { it is WheelBottomSheet } }
        val wheel = form.childFragmentManager.fragments.filterIsInstance<WheelBottomSheet>().single()
        // Confirming without turning the wheel takes its current entry. The resulting bank name is
        // saved and compared on the confirm screen.
        wheel.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        val bank = form.binding.tvBankName.text.toString()
        form.binding.edtNameOfAccount.setText("Budi Santoso")
        form.binding.edtEmail.setText("budi@example.com")
        // This submit leaves the account number empty, and the asserts right after it need no
        // wait.
        form.binding.tvSubmit.performClick()
        // An empty account number stops the form with its message.
        assertEquals(form.getString(R.string.inventory_cash_out_alert_input_account_number), form.binding.tvErrorAccountNumber.text.toString())
        assertEquals(View.VISIBLE, form.binding.tvErrorAccountNumber.visibility)
        form.binding.edtAccountNumber.setText("1234567890")
        pastClickThrottle()
        form.binding.tvSubmit.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is InventoryCashOutConfirmFragment && it.view != null } }
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<InventoryCashOutConfirmFragment>().single()
        assertEquals(bank, confirm.binding.tvBankName.text.toString())
        // The first click on the confirm button loads the amount, and a second click after the
        // throttle is expected to show the pending popup.
        confirm.binding.btnConfirm.performClick()
        waitFor { confirm.binding.tvAmount.text.isNotEmpty() }
        pastClickThrottle()
        confirm.binding.btnConfirm.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().texts().contains(confirm.getString(R.string.inventory_cash_out_transaction_txt_popup_pending)) }
    }

    /** The shown rows by the reward name they show. */
    private fun InventoryFragment.rows(): Map<String, View> {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until every adapter item has a child view, so the returned map covers the whole
        // list.
        waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tv_message)?.text.toString() }
    }

    /**
     * associateBy keeps insertion order, so the names follow the rows top to bottom.
     */
    private fun InventoryFragment.itemNames() = rows().keys.toList()

    /** Logs in, redeems [campaignId] at the stand-in (when given), opens My rewards from the Home tab's shortcut. */
    private fun openInventory(user: String, password: String, campaignId: String?): InventoryFragment {
        val home = homeOf(user, password)
        // A null campaign skips the redeem, so the list shows only what the backend already holds.
        campaignId?.let { redeem(it) }
        pastClickThrottle()
        home.binding.btnCatalog.performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(InventoryActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<InventoryFragment>().single()
        // The list is asked for 1 s after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { fragment.view != null && !fragment.binding.swipeRefresh.isRefreshing }
        // The screen asks twice on opening (its own load and the toolbar's refresh): lets the second answer land.
        Thread.sleep(500)
        // Runs after the sleep so that work queued by the second answer is handled before the
        // fragment is returned.
        waitFor { true }
        return fragment
    }

    /**
     * Sends an empty-body POST to the campaign's redeem path with the session token, and throws
     * unless the backend answers 200.
     */
    private fun redeem(campaignId: String) = standIn("POST", "api/campaign/$campaignId/redeem")
}
