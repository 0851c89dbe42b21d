/*
 * Drives the claim screen as andi01: before each test it opens the screen from the dashboard and
 * waits for the seeded invoice INV-2024-0007. One test filters the list to rejected claims, reads
 * a remark and opens a detail. The other fills the add form, adds a product line and a gallery
 * photo, passes the conditions gate and submits. The screen under test lives in claim and is
 * rebuilt for every test. Each dialog step acts on whichever dialog ShadowDialog recorded last.
 * The top-level workTexts, used by the other test files, joins the text of every shown TextView
 * under a view, depth first, each followed by a newline.
 */
package com.xl.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.xl.ui.claim.ClaimActivity
import com.pelleren.xl.ui.claim.fragment.ClaimAddFragment
import com.pelleren.xl.ui.main.MainActivity
import com.weigan.loopview.LoopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Claim list and detail, and submitting a claim (andi01, a front-liner approver with seeded claims). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen lays out every row of the lists
class ClaimTest {
    /**
     * Set anew by openClaims before every test, so the two tests share no screen.
     */
    private lateinit var claim: ClaimActivity

    @Before
    fun openClaims() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs("andi01", "andi12345")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dashboard's claim shortcut (Home tab, front-liner approvers).
        pastClickThrottle()
        main.findViewById<View>(R.id.content_claim).performClick()
        // The click only records an intent on the shadow; the next line builds ClaimActivity from
        // that intent, so any extras the shortcut adds reach the screen.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        claim = Robolectric.buildActivity(ClaimActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Both tests start from a loaded list, because setup returns only once this seeded invoice
        // is on screen.
        waitFor { "INV-2024-0007" in workTexts(claim.window.decorView) }
    }

    @Test
    fun listFilterRemarkAndDetail() {
        // The "rejected" filter leaves the one rejected claim.
        claim.findViewById<View>(R.id.content_filter).performClick()
        // Wheel position 3 is the rejected filter, as the wait below shows: INV-2024-0004 appears
        // and INV-2024-0007 disappears.
        pickWheel(3)
        waitFor { "INV-2024-0004" in workTexts(claim.window.decorView) && "INV-2024-0007" !in workTexts(claim.window.decorView) }
        pastClickThrottle()
        // findViewById returns the first img_info in the view tree, which here is in the one row
        // left after filtering.
        claim.findViewById<View>(R.id.img_info).performClick()
        waitFor { "The invoice photo is unreadable." in workTexts(ShadowDialog.getLatestDialog().window!!.decorView) }
        ShadowDialog.getLatestDialog().dismiss()
        pastClickThrottle()
        // Child 0 is the only laid-out row, the rejected claim; its detail is shown in the same
        // activity and carries the number 81377700004.
        claim.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        waitFor { "81377700004" in workTexts(claim.window.decorView) }
        // Only that some submission date is shown is checked, not its format.
        assertTrue(claim.findViewById<TextView>(R.id.tv_submission_date_value).text.isNotEmpty())
    }

    @Test
    fun submitClaimWithPhotoShowsAsPending() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pastClickThrottle()
        claim.findViewById<View>(R.id.tv_add_claim).performClick()
        // The wait looks through claim's own views, so it ends once ClaimAddFragment's layout is
        // attached.
        waitFor { claim.findViewById<View>(R.id.edt_invoice_no) != null }
        // Later steps look the form up again with addForm() instead of reusing this view.
        val form = addForm()
        form.findViewById<EditText>(R.id.edt_invoice_no).setText("INV-T-28")
        form.findViewById<EditText>(R.id.edt_payment).setText("Cash")
        form.findViewById<EditText>(R.id.edt_msisdn).setText("81377700099")
        // The product picker opens once the products have arrived.
        waitFor {
            // The tap is repeated on each check, but only while no fragment tagged B exists, so a
            // second picker is never opened over the first.
            if (claim.supportFragmentManager.findFragmentByTag("B") == null) form.findViewById<View>(R.id.tv_product).performClick()
            claim.supportFragmentManager.findFragmentByTag("B") != null
        }
        pickWheel(1)
        // Adds the picked product as a claim line; the last step of the test checks that the next
        // form starts with zero lines.
        addForm().findViewById<View>(R.id.tv_add_claim).performClick()
        // The invoice photo, picked from the gallery: the system hands back the image's Uri.
        form.findViewById<View>(R.id.img_photo).performClick()
        waitFor { true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pick_library).performClick()
        waitFor { shadowOf(claim).peekNextStartedActivityForResult() != null }
        val request = shadowOf(claim).nextStartedActivityForResult.intent
        // The result's data is a file Uri of the PNG written by photo(), which is the shape a
        // gallery pick returns.
        shadowOf(claim).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        waitFor { true }
        pastClickThrottle()
        addForm().findViewById<View>(R.id.tv_next).performClick()
        // cb_condition exists only on the review page; the number typed as 81377700099 is shown
        // there as 813-77700099.
        waitFor { claim.findViewById<View>(R.id.cb_condition) != null }
        assertTrue("813-77700099" in workTexts(claim.window.decorView))
        // Without the conditions ticked nothing is sent.
        pastClickThrottle()
        claim.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { getString(R.string.add_claim_detail_txt_alert_not_check_condition) in workTexts(dialogView()) }
        ShadowDialog.getLatestDialog().dismiss()
        // The box is ticked by setting isChecked directly rather than clicking it.
        claim.findViewById<CheckBox>(R.id.cb_condition).isChecked = true
        pastClickThrottle()
        claim.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting with the box ticked shows a confirmation first; only its positive button
        // sends, and a second dialog then reports success.
        waitFor { getString(R.string.add_claim_detail_txt_agree) in workTexts(dialogView()) }
        dialogView().findViewById<View>(R.id.tv_positive).performClick()
        waitFor { getString(R.string.add_claim_txt_content_success) in workTexts(dialogView()) }
        dialogView().findViewById<View>(R.id.tv_positive).performClick()
        waitFor { "INV-T-28" in workTexts(claim.window.decorView) }
        assertTrue(getString(R.string.approval_status_claim_pending) in workTexts(claim.window.decorView))
        // The next claim starts without this claim's lines.
        pastClickThrottle()
        claim.findViewById<View>(R.id.tv_add_claim).performClick()
        waitFor { claim.findViewById<View>(R.id.edt_invoice_no) != null }
        // The adapter is read directly, so this checks the data and not just the rows on screen.
        assertEquals(0, addForm().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    /**
     * first throws if no ClaimAddFragment is attached, and requireView throws if its view is gone,
     * so this is called only while the form is shown.
     */
    private fun addForm(): View = claim.supportFragmentManager.fragments.first { it is ClaimAddFragment }.requireView()

    private fun getString(id: Int) = claim.getString(id)

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Shared by the filter and the product picker: it waits for a dialog to be showing, sets that
     * dialog's LoopView to index and confirms.
     */
    private fun pickWheel(index: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        sheet.findViewById<LoopView>(R.id.loopView).setCurrentPosition(index)
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { true }
    }

    /**
     * Writes a blank 40 by 30 PNG to the cache directory, replacing any earlier invoice.png, and
     * returns the file.
     */
    private fun photo(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "invoice.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Every text shown under the view, joined. */
fun workTexts(view: View): String = when (view) {
    is TextView -> if (view.isShown) view.text.toString() + "\n" else ""
    is ViewGroup -> (0 until view.childCount).joinToString("") { workTexts(view.getChildAt(it)) }
    else -> ""
}
