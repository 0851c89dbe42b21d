/*
 * Drives the approval flow through real activities. Each test logs in, opens a screen from a
 * dashboard shortcut and waits on view state before acting. Tests run in name order, and b_ reads
 * the decisions a_ made, so renaming either breaks that dependency. decide covers both an approval
 * and a rejection, including the refusal of an empty reason.
 */
package com.xl.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import approval.ApprovalAction
import com.pelleren.xl.ui.approval.ApprovalActivity
import com.pelleren.xl.ui.approval.ApprovalDetailActivity
import com.pelleren.xl.ui.approval.fragment.ApprovalFragment
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** budi01 (manager of andi01) approves one pending claim and rejects another; andi01's list shows both. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen lays out every row of the lists
class ApprovalTest {

    @Test
    fun a_supervisorApprovesAndRejectsFromTheInbox() {
        // The inbox is started with the intent that budi01's approval shortcut produced, not a
        // hand-built one.
        val inbox = Robolectric.buildActivity(ApprovalActivity::class.java, shortcut("budi01", "budi12345", R.id.content_approval)).setup().get()
        pastClickThrottle()
        inbox.findViewById<View>(R.id.content_claim).performClick()
        // Page 1 is the claim tab; rows are read only after the pager has moved there.
        waitFor { inbox.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 }
        // Each row tap opens the detail of its item: collect the intents the rows start.
        val pager = inbox.findViewById<ViewPager>(R.id.view_pager)
        // The fragment is matched by its simple class name, so renaming that class breaks the
        // lookup.
        val claimList = inbox.supportFragmentManager.fragments
            .first { it.javaClass.simpleName == "ApprovalClaimFragment" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both the adapter count and the laid-out children are checked, since rows are tapped as
        // child views.
        waitFor { (claimList.adapter?.itemCount ?: 0) >= 2 && claimList.childCount >= 2 }
        val opened = mutableMapOf<String, Intent>()
        for (i in 0 until claimList.childCount) {
            pastClickThrottle()
            claimList.getChildAt(i).performClick()
            waitFor { true }
            // Each started detail intent is consumed and keyed by its rowKey extra; a tap that
            // starts nothing adds no entry.
            shadowOf(inbox).nextStartedActivity?.let { opened[it.getStringExtra("rowKey")!!] = it }
        }
        // getValue throws if no tapped row carried this key, which fails the test.
        val approveIntent = opened.getValue("cl-seed-2")
        assertEquals(ApprovalAction.Claim, approveIntent.extras!!.getSerializable("type"))

        decide(approveIntent, reason = null)
        decide(opened.getValue("cl-seed-4"), reason = "Wrong IMEI")
        // The inbox pager still has four pages after the two decisions.
        assertTrue(pager.adapter!!.count == 4)

        // The new sign-up tab (dewi01, and the members other tests register, wait there) opens its detail as a sign-up.
        pastClickThrottle()
        inbox.findViewById<View>(R.id.content_new_sign).performClick()
        val signUps = inbox.supportFragmentManager.fragments
            .first { it.javaClass.simpleName == "ApprovalNewSignFragment" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { signUps.childCount >= 1 }
        pastClickThrottle()
        signUps.getChildAt(0).performClick()
        // peekNextStartedActivity waits without consuming; nextStartedActivity then takes the
        // intent.
        waitFor { shadowOf(inbox).peekNextStartedActivity() != null }
        val signUp = shadowOf(inbox).nextStartedActivity
        assertEquals(ApprovalAction.NewSignUp, signUp.extras!!.getSerializable("type"))
        val detail = Robolectric.buildActivity(ApprovalDetailActivity::class.java, signUp).setup().get()
        // Passes only when the sign-up part of the detail is shown and its texts include
        // "@mitra.".
        waitFor { detail.findViewById<View>(R.id.content_new_sign_up).isShown && workTexts(detail.window.decorView).contains("@mitra.") }
    }

    /** Runs after the decisions above (the stand-in keeps its state across the tests of a run). */
    @Test
    fun b_submitterSeesBothDecisions() {
        val claims = Robolectric.buildActivity(ClaimActivity::class.java, shortcut("andi01", "andi12345", R.id.content_claim)).setup().get()
        val list = claims.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for INV-2024-0011 makes sure the list has loaded before rows are searched.
        waitFor { workTexts(list).contains("INV-2024-0011") }
        assertTrue(rowOf(list, "INV-2024-0009").contains(claims.getString(R.string.approval_status_claim_approve)))
        assertTrue(rowOf(list, "INV-2024-0011").contains(claims.getString(R.string.approval_status_claim_reject)))
    }

    /** Logs in, taps a shortcut of the dashboard (Home tab) and returns the intent it starts. */
    private fun shortcut(user: String, password: String, id: Int): Intent {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pastClickThrottle()
        main.findViewById<View>(id).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent is consumed here, so the caller builds the target activity itself.
        return shadowOf(main).nextStartedActivity
    }

    private fun rowOf(list: RecyclerView, text: String): String =
        (0 until list.childCount).map { workTexts(list.getChildAt(it)) }.first { it.contains(text) }

    /** Approves (reason null) or rejects the item in its detail screen; the detail then shows the new status. */
    private fun decide(intent: Intent, reason: String?) {
        val detail = Robolectric.buildActivity(ApprovalDetailActivity::class.java, intent).setup().get()
        val fragment = detail.supportFragmentManager.fragments.first { it is ApprovalFragment } as ApprovalFragment
        // Both an invoice text and the titleText action must be visible before any tap.
        waitFor { workTexts(detail.window.decorView).contains("INV-2024-") && fragment.binding.titleText.isShown }
        pastClickThrottle()
        // A null reason approves through titleText; otherwise footerSixText opens the reason
        // dialog.
        if (reason == null) {
            fragment.binding.titleText.performClick()
        } else {
            fragment.binding.footerSixText.performClick()
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sign) != null }
            val dialog = ShadowDialog.getLatestDialog()
            // An empty reason is refused with its message.
            dialog.findViewById<View>(R.id.tv_positive).performClick()
            waitFor { workTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(detail.getString(R.string.approval_detail_dialog_txt_enter_reason)) }
            // Only that message dialog is closed; the reason dialog held in dialog stays open to
            // be typed into.
            ShadowDialog.getLatestDialog().dismiss()
            dialog.findViewById<EditText>(R.id.tv_sign).setText(reason)
            dialog.findViewById<View>(R.id.tv_positive).performClick()
        }
        // A dialog with a shown tv_positive and no tv_sign is the confirmation, not the reason
        // dialog.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_positive)?.isShown == true && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sign) == null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        // titleText hiding shows that the detail has taken the decision.
        waitFor { !fragment.binding.titleText.isShown }
        detail.finish()
    }

    @Test
    fun c_adminIsKeptFromTheClaimTab() {
        val inbox = Robolectric.buildActivity(ApprovalActivity::class.java, shortcut("admin01", "admin12345", R.id.content_approval)).setup().get()
        pastClickThrottle()
        inbox.findViewById<View>(R.id.content_claim).performClick()
        // The admin gets the level message in a dialog instead of the claim tab.
        waitFor { workTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(inbox.getString(R.string.app_txt_level_admin_dont_func)) }
        // The pager stays on page 0.
        assertEquals(0, inbox.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
