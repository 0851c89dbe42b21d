package com.xl.app

import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.xl.ui.check_in.CheckInActivity
import com.pelleren.xl.ui.approval.ApprovalActivity
import com.pelleren.xl.ui.approval.ApprovalDetailActivity
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.utils.openApproval
import com.pelleren.xl.utils.clearUserData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * citra01 checks in with a selfie and a GPS position; a second check-in the same day gets the 2109 message;
 * the check-in waits in the supervisor's inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen lays out every row of the lists
class CheckInTest {

    @Test
    fun checkInWithSelfieAndPosition() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        loginAs("citra01", "citra12345")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val checkIn = checkInOnce(main)
        waitFor { workTexts(dialogView()).contains(main.getString(R.string.check_in_txt_content_success)) }
        dialogView().findViewById<View>(R.id.tv_positive).performClick()
        waitFor { checkIn.isFinishing }

        // A second check-in on the same day: the stand-in answers id 2109.
        checkInOnce(main)
        waitFor { workTexts(dialogView()).contains(main.getString(R.string.check_in_error_2109)) }
        ShadowDialog.getLatestDialog().dismiss()

        // The supervisor (andi01) finds it in the check-in tab of the approval inbox, beside the seeded one.
        clearUserData() // what log-out clears on the phone
        loginAs("andi01", "andi12345")
        val main2 = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main2.openApproval()
        val inbox = Robolectric.buildActivity(ApprovalActivity::class.java, shadowOf(main2).nextStartedActivity).setup().get()
        val queue = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { queue.adapter?.itemCount == 2 && queue.childCount == 2 }
        // A row opens the check-in's detail (photo, name, e-mail, status, map).
        pastClickThrottle()
        queue.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ApprovalDetailActivity::class.java, shadowOf(inbox).nextStartedActivity).setup().get()
        waitFor { workTexts(detail.window.decorView).contains("citra@mitra.example.com") }
    }

    /** Opens the check-in screen, takes the selfie with the system camera and submits it. */
    private fun checkInOnce(main: MainActivity): CheckInActivity {
        // The dashboard's check-in shortcut (Home tab).
        pastClickThrottle()
        main.findViewById<View>(R.id.content_check_in).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The phone's position, as its location service reports it.
        val locations = shadowOf(checkIn.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.2146; longitude = 106.8451; time = System.currentTimeMillis()
        })
        pastClickThrottle()
        checkIn.findViewById<View>(R.id.content_selfie).performClick()
        waitFor { shadowOf(checkIn).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(checkIn).nextStartedActivityForResult.intent
        assertTrue(capture.action == MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app writes the photo where the intent asks, then reports OK.
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        checkIn.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(checkIn).receiveResult(capture, Activity.RESULT_OK, null)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.img_selfie) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        return checkIn
    }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
