/*
 * Runs the password flows with Robolectric against the test backend: asking for a reset mail from
 * the login form, resetting through the link found in the outbox, changing the password from the
 * profile, and the field checks. Each test first registers a member of its own in @Before, so the
 * old password "old12345" is known and no shared user is touched. The helpers drive a screen by
 * setting its fields, clicking and idling the main looper, then read dialog texts or error views.
 * A change counts as done only when the login form refuses the old password and loginAs succeeds
 * with the new one.
 */
package com.xl.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelleren.xl.ui.change_password.ChangePwdActivity
import com.pelleren.xl.ui.forgot_send.ForgotSendPassActivity
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.profile.ProfileActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import com.pelleren.xl.utils.logout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Forgot password, change (logged in) and reset (e-mailed link) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * The user name is "pw" plus the clock's nanoseconds modulo 1000000, so at most six digits: a
     * nanoTime of 123456789012 gives "pw789012". The e-mail built from it lets the reset test find
     * this member's own mail in the outbox.
     */
    private val user = "pw" + System.nanoTime() % 1000000
    private val email = "$user@mitra.co.id"

    /** A member of its own, so that no other test's seed user changes password. */
    @Before
    fun newMember() {
        // The backend must answer before registerMember can create the member that every test here
        // relies on.
        StandIn.await()
        deviceId()
        registerMember(user, "old12345", "Putri" to "Wijaya", "2", "usr-budi")
    }

    @Test
    fun forgotPasswordFromTheLoginFormMailsTheLink() {
        // A seed member's stored e-mail (stubs/backend/seed.json) passes the form's e-mail rule.
        val forgot = fromLoginForm(R.id.tv_forgot, ForgotSendPassActivity::class.java)
        send(forgot, "citra@mitra.example.com")
        waitFor { dialogTexts().contains(forgot.getString(R.string.forgot_success_title)) }
        // The outbox query returns the text of the mail sent to that address; only the presence of
        // "refcode" is checked, not the whole link.
        assertTrue(standInCall("https://misc.example/outbox?to=citra@mitra.example.com", null).contains("refcode"))
    }

    @Test
    fun forgotPasswordRefusesAnEmptyOrUnknownEmail() {
        val forgot = Robolectric.buildActivity(ForgotSendPassActivity::class.java).setup().get()
        val alert = forgot.findViewById<TextView>(R.id.tv_error)
        // An empty address fails on the device, so the alert is already set once send has idled
        // the looper.
        send(forgot, "")
        assertEquals(forgot.getString(R.string.forgot_txt_alert_input_email), alert.text.toString())
        // An unknown address is refused only by the server, so its alert arrives later and needs
        // waitFor instead of an immediate assert.
        send(forgot, "nobody@mitra.co.id")
        waitFor { alert.text.toString() == forgot.getString(R.string.forgot_server_alert_email_not_found) }
    }

    @Test
    fun resetFromTheMailedLinkSetsTheNewPassword() {
        standInCall("https://backend.sample.example/api/auth/forget_password", null, "email" to email)
        val link = Regex("xlapp://\\S+").find(standInCall("https://misc.example/outbox?to=$email", null))!!.value.replace("\\u0026", "&")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Resolving the link through the package manager checks that the manifest's intent filter
        // routes it to ChangePwdActivity, not only that the screen works when started by class.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(ChangePwdActivity::class.java.name, target.name)
        // setClassName makes the intent explicit for Robolectric while keeping the link's data for
        // the screen to read.
        val reset = Robolectric.buildActivity(ChangePwdActivity::class.java, view.setClassName(target.packageName, target.name)).setup().get()
        // No current password is given, as the reset screen hides that field.
        submit(reset, null, "new12345", "new12345")
        tapOk(reset.getString(R.string.edit_profile_alert_new_pwd_success_content))
        assertTrue(loginRefused("old12345"))
        loginAs(user, "new12345")
    }

    @Test
    fun changePasswordFromTheProfile() {
        // The Facebook SDK's init provider is started by hand, as the system would start it on a
        // device before any screen runs.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        loginAs(user, "old12345")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { profile.findViewById<View>(R.id.tv_change_pwd) != null }
        profile.findViewById<View>(R.id.tv_change_pwd).performClick()
        val change = Robolectric.buildActivity(ChangePwdActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        submit(change, "old12345", "new12345", "new12345")
        tapOk(change.getString(R.string.change_pwd_alert_success_content))
        change.logout()
        assertTrue(loginRefused("old12345"))
        loginAs(user, "new12345")
    }

    @Test
    fun changePasswordChecksItsFields() {
        // isResetPwd false puts the screen in change mode, so all three fields are shown and
        // checked.
        val change = Robolectric.buildActivity(ChangePwdActivity::class.java, Intent().putExtra("isResetPwd", false)).setup().get()
        submit(change, "", "new12345", "new12346")
        // The current-password error is read as the third child of layout_body; one submit with an
        // empty current password and "new12345" against "new12346" raises both errors at once.
        assertEquals(change.getString(R.string.change_pwd_alert_input_pwd), (change.findViewById<ViewGroup>(R.id.layout_body).getChildAt(2) as TextView).text.toString())
        assertEquals(change.getString(R.string.change_pwd_alert_pwd_not_match), change.findViewById<TextView>(R.id.tv_error_confirm_new_pwd).text.toString())
        submit(change, "old12345", "", "")
        assertEquals(change.getString(R.string.change_pwd_alert_input_new_pwd), change.findViewById<TextView>(R.id.tv_error_new_pwd).text.toString())
    }

    private fun fromLoginForm(button: Int, screen: Class<out Activity>): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of main-looper time let the splash reach its login fragment before the form
        // is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        pastClickThrottle()
        splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView().findViewById<View>(button).performClick()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The login form shows its error for this password of the member. */
    private fun loginRefused(password: String): Boolean {
        val splash = submitLogin(user, password)
        val error = splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView().findViewById<TextView>(R.id.tv_error)
        val main = MainActivity::class.java.name
        // The wait ends on either outcome, the error shown or MainActivity started, so an accepted
        // password returns false at once instead of waiting out the timeout.
        waitFor { error.isShown && error.text.isNotEmpty() || shadowOf(splash).peekNextStartedActivity()?.component?.className == main }
        return error.isShown
    }

    private fun send(forgot: Activity, address: String) {
        forgot.findViewById<EditText>(R.id.edt_email).setText(address)
        forgot.findViewById<View>(R.id.tv_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen's three fields in their order: current (hidden in reset mode), new, confirm. */
    private fun submit(screen: Activity, current: String?, new: String, confirm: String) {
        // Only the EditText children of layout_body are kept, in layout order; the indices below
        // assume exactly three of them, also in reset mode where the first is hidden.
        val fields = screen.findViewById<ViewGroup>(R.id.layout_body).let { body ->
            (0 until body.childCount).map { body.getChildAt(it) }.filterIsInstance<EditText>()
        }
        current?.let { fields[0].setText(it) }
        fields[1].setText(new)
        fields[2].setText(confirm)
        screen.findViewById<View>(R.id.tv_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the texts of every dialog still showing, walking each decor view down through its
     * nested groups.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { (it.window!!.decorView as ViewGroup).texts() }

    private fun ViewGroup.texts(): List<String> = (0 until childCount).flatMap {
        when (val v = getChildAt(it)) {
            is ViewGroup -> v.texts()
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
    }
}
