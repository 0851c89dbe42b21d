/*
 * Tests editing the personal data, uploading a photo and submitting staff information with
 * Robolectric against the test backend. @Before registers a fresh member, finds its pending
 * registration in the approvals list by UserId and approves it with a token from the login API,
 * then logs in as that member. Every test waits in loaded until the form has been bound from the
 * server's answer, since that bind resets anything typed before it. The effect of each save is
 * then checked outside the form: in SessionStore, on a rebuilt screen, in the approvals list or at
 * the picture URL.
 */
package com.xl.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.dialog.PhotoPickerSheet
import com.pelleren.xl.ui.profile.fragment.ProfileFragment
import org.junit.Assert.assertArrayEquals
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.prefs.SessionStore
import com.google.gson.JsonParser
import com.pelleren.xl.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** How long a screen may take to show what the stand-in answered, on a busy machine. */
private const val LOADED = 30_000L

/** The profile (personal data) and the staff information, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val user = "pf" + System.nanoTime() % 1000000
    private var userId = ""

    /** A front liner of its own under andi01 (approved by him), so no seed user's data changes. */
    @Before
    fun newMemberLogsIn() {
        StandIn.await()
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        userId = registerMember(user, "prof12345", "Sari" to "Hartono", "1", "usr-andi")
        // Only pending rows (status=0) are listed; single fails unless exactly one row carries
        // this member's UserId.
        val rowKey = JsonParser.parseString(standInCall("https://api.approvals.example/modules/app/register?status=0", andi))
            .asJsonArray.map { it.asJsonObject }.single { it["UserId"].asString == userId }["RowKey"].asString
        // The row is approved by its RowKey, not by the user id, and before loginAs runs.
        standInCall("https://api.approvals.example/modules/app/register/$rowKey/approve", andi, "remark" to "")
        loginAs(user, "prof12345")
    }

    @After
    fun answersArrive() = settle()

    @Test
    fun editedNameAndMobileShowAfterReload() {
        // The first screen is opened through the More tab so the real navigation intent is
        // covered; the reload below is built without an intent.
        var profile = Robolectric.buildActivity(ProfileActivity::class.java, fromMoreTab()).setup().get()
        loaded(profile)
        profile.findViewById<EditText>(R.id.edt_first_name).setText("Sarita")
        profile.findViewById<EditText>(R.id.edt_mobile).setText("081299990000")
        pastClickThrottle()
        profile.findViewById<View>(R.id.tv_save).performClick()
        tapOk(profile.getString(R.string.edit_profile_alert_success_content), LOADED)
        // The stored profile data must already hold the new name before the screen is rebuilt.
        assertEquals("Sarita", SessionStore.getProfileData()?.firstName)

        profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // Comparing only the trailing digits passes whether the mobile number is shown with its
        // leading 0 or another prefix, for example "081299990000" ends with "81299990000".
        waitFor(LOADED) { text(profile, R.id.edt_mobile).filter { it.isDigit() }.endsWith("81299990000") }
        assertEquals("Sarita", text(profile, R.id.edt_first_name))
    }

    @Test
    fun newPhotoIsUploadedAndServedAtThePictureUrl() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picked = File(app.cacheDir, "picked.png")
        // A 40 by 30 PNG written to the cache acts as the image the gallery hands back.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        loaded(profile)
        pastClickThrottle()
        profile.findViewById<View>(R.id.img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = profile.supportFragmentManager.fragments.single { it is ProfileFragment }.childFragmentManager.fragments.single { it is PhotoPickerSheet } as PhotoPickerSheet
        sheet.dialog!!.findViewById<View>(R.id.btn_pick_library).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking from the library must start an ACTION_GET_CONTENT for a result; receiveResult
        // then returns the file's Uri as if the user had chosen it.
        val chooser = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        tapOk(profile.getString(R.string.edit_profile_alert_success_content), LOADED)
        val sent = File(app.cacheDir, "gallerypick").listFiles()!!.single { it.name.startsWith("CROP_") }
        // The single CROP_ file under gallerypick is what the app sent; its bytes must equal what
        // the server serves at this member's picture URL, so the upload is checked end to end.
        assertArrayEquals(sent.readBytes(), bytes("https://backend.sample.example/api/profile/$userId/picture"))
    }

    @Test
    fun saveChecksThePersonalFields() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        loaded(profile)
        profile.findViewById<EditText>(R.id.edt_first_name).setText("")
        profile.findViewById<EditText>(R.id.edt_email).setText("sari@")
        pastClickThrottle()
        profile.findViewById<View>(R.id.tv_save).performClick()
        // Both errors show straight after the click, without waiting for the server.
        assertEquals(profile.getString(R.string.register_1_alert_input_first_name), text(profile, R.id.tv_error_first_name))
        assertEquals(profile.getString(R.string.register_1_alert_invalid_email), text(profile, R.id.tv_error_email))
    }

    @Test
    fun staffInformationIsSubmittedWithItsPartnerAndLocation() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        loaded(profile)
        pastClickThrottle()
        profile.findViewById<View>(R.id.tv_tab_staff).performClick()
        // The names show from the stored info at once; the user submits then, as the lists' answers still arrive.
        val staff = profile.supportFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment
        // The partner and location names show from the stored info; the submit follows while the
        // lists are still loading.
        waitFor(LOADED) { text(profile, R.id.tv_partner) == "Mitra Selular Nusantara" && text(profile, R.id.tv_location) == "Gerai Sudirman" }
        profile.findViewById<EditText>(R.id.edt_npwp).setText("223344556677880")
        pastClickThrottle()
        profile.findViewById<View>(R.id.tv_submit).performClick()
        tapOk(profile.getString(R.string.edit_profile_alert_success_content_info), LOADED)
        val change = JsonParser.parseString(standInCall("https://api.approvals.example/modules/app/info?status=0", andi))
            .asJsonArray.map { it.asJsonObject }.single { it["Name"].asString == "Sari Hartono" }
        // The three values sit in one list so a mismatch reports all of them: partner and location
        // as numbers, NPWP as a string.
        assertEquals(listOf(1, 11, "223344556677880"), listOf(change["PartnerId"].asInt, change["LocationId"].asInt, change["Npwp"].asString))

        // Back on the profile tab, which loads nothing, no loader is left over the form.
        pastClickThrottle()
        profile.findViewById<View>(R.id.tv_tab_profile).performClick()
        assertEquals(false, staff.loader.isShowing())
    }

    /** Main screen, More tab, tap on the member's name: the intent it starts. */
    private fun fromMoreTab(): Intent {
        val main = Robolectric.buildActivity(com.pelleren.xl.ui.main.MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.content_more).performClick()
        waitFor(LOADED) { main.supportFragmentManager.fragments.any { it is com.pelleren.xl.ui.drawer.DrawerFragment && it.view != null } }
        val drawer = main.supportFragmentManager.fragments.first { it is com.pelleren.xl.ui.drawer.DrawerFragment }
        // The drawer's root view is bound with PointsSheetBinding; its captionText is the row that
        // opens the profile.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.PointsSheetBinding>(drawer.requireView())!!.captionText.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        return intent
    }

    /**
     * The form shows the member and the partner's roles have arrived. Their answer binds the form again from the
     * stored data (as on a phone: what is typed before it is reset), so the tests edit after it.
     */
    private fun loaded(profile: ProfileActivity) = waitFor(LOADED) {
        val form = profile.supportFragmentManager.fragments.single { it is ProfileFragment }.requireView()
        // Ready means the first name shows the registered value and the binding's valid field is
        // set.
        text(profile, R.id.edt_first_name) == "Sari" && androidx.databinding.DataBindingUtil.getBinding<app.databinding.PaymentFormBinding>(form)?.valid != null
    }

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Logs in once per test instance through the login API and keeps the returned token for the
     * approval calls.
     */
    private val andi by lazy {
        JsonParser.parseString(standInCall("https://backend.sample.example/api/auth/bzbs_login", null,
            "username" to "andi01", "password" to "andi12345")).asJsonObject["token"].asString
    }

    /**
     * Reads the whole response body of a plain GET, with no session token, so the picture must be
     * served without one.
     */
    private fun bytes(url: String) = (URL(url).openConnection() as HttpURLConnection).inputStream.use { it.readBytes() }
}
