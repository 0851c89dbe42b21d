/*
 * Drives the two registration steps from the login form with Robolectric against the test backend.
 * @Before opens the splash, waits two seconds for the login fragment, taps register and builds
 * step 1 from the intent the splash started. fillStep1 fills step 1 and returns the intent that
 * starts step 2; submitStep2 enters the ID numbers, picks four wheel values, accepts the terms and
 * submits. The tests cover a full registration followed by a login, a taken user name refused by
 * the server, and the errors step 1 shows for its fields on the device.
 */
package com.xl.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.WheelBottomSheet
import app.prefs.SessionStore
import com.pelleren.xl.ui.register.Register2Activity
import com.pelleren.xl.ui.register.RegisterActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import com.weigan.loopview.LoopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Register from the login form in two steps against the stand-in, then log in as the new user. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private lateinit var step1: RegisterActivity

    @Before
    fun openRegisterFromLoginForm() {
        StandIn.await()
        deviceId()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val form = splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        pastClickThrottle()
        form.findViewById<View>(R.id.tv_register).performClick()
        step1 = Robolectric.buildActivity(RegisterActivity::class.java, started(splash, RegisterActivity::class.java)).setup().get()
    }

    @Test
    fun registerBothStepsThenLogIn() {
        // The new user name is "rina" plus the clock's nanoseconds modulo 100000, so at most five
        // digits are appended.
        val step2 = Robolectric.buildActivity(Register2Activity::class.java, fillStep1("rina" + System.nanoTime() % 100000)).setup().get()
        submitStep2(step2)
        waitFor { shownDialogTexts().contains(step2.getString(R.string.register_success_title)) }
        // Confirming the success dialog must lead back to the splash.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(step2).nextStartedActivity.component?.className)
        // username was stored by fillStep1; the password is the one typed there.
        loginAs(username, "rina12345")
        assertTrue(SessionStore.getToken().isNotEmpty())
    }

    @Test
    fun takenUsernameIsRefusedWithTheServerMessage() {
        // A taken name passes step 1 and is refused by the server only after step 2 is sent.
        val step2 = Robolectric.buildActivity(Register2Activity::class.java, fillStep1("andi01")).setup().get()
        submitStep2(step2)
        waitFor { shownDialogTexts().contains(step2.getString(R.string.register_2_alert_user_already)) }
    }

    @Test
    fun stepOneShowsEachFieldsMessage() {
        fun error(id: Int) = step1.findViewById<TextView>(id).text.toString()
        set(R.id.edt_first_name, "R1na"); set(R.id.edt_email, "rina@"); set(R.id.edt_mobile, "0812")
        set(R.id.edt_username, "ab"); set(R.id.edt_password, "rina12345"); set(R.id.edt_re_password, "rina12346")
        pastClickThrottle()
        step1.findViewById<View>(R.id.tv_next).performClick()
        assertEquals(step1.getString(R.string.register_1_alert_input_first_number), error(R.id.tv_error_first_name))
        assertEquals(step1.getString(R.string.register_1_alert_input_last_name), error(R.id.tv_error_last_name))
        assertEquals(step1.getString(R.string.register_1_alert_invalid_email), error(R.id.tv_error_email))
        assertEquals(step1.getString(R.string.register_1_alert_invalid_mobile), error(R.id.tv_error_mobile))
        assertEquals(step1.getString(R.string.register_1_alert_input_username_lessthan), error(R.id.tv_error_username))
        assertEquals(step1.getString(R.string.register_1_alert_input_re_password_not_match), error(R.id.tv_error_re_password))
        // With any error shown, step 1 must not start step 2.
        assertEquals(null, shadowOf(step1).nextStartedActivity)
    }

    /**
     * Kept by fillStep1 so the test can log in as the same user.
     */
    private var username = ""

    private fun set(id: Int, text: String) = step1.findViewById<EditText>(id).setText(text)

    /** Step 1 filled and sent: the intent it starts step 2 with. */
    private fun fillStep1(name: String): Intent {
        username = name
        set(R.id.edt_first_name, "Rina"); set(R.id.edt_last_name, "Wulandari")
        set(R.id.edt_email, "$name@mitra.co.id"); set(R.id.edt_mobile, "081234567890")
        set(R.id.edt_username, name); set(R.id.edt_password, "rina12345"); set(R.id.edt_re_password, "rina12345")
        pastClickThrottle()
        step1.findViewById<View>(R.id.tv_next).performClick()
        // Fails with step 1's texts as the message if step 2 was not started, so a validation
        // error shows in the report.
        return started(step1, Register2Activity::class.java)
    }

    /** Step 2: ID numbers, Mitra Selular Nusantara / Gerai Sudirman / Team Leader / Budi, terms, submit. */
    private fun submitStep2(step2: FragmentActivity) {
        step2.findViewById<EditText>(R.id.edt_ktp).setText("3171010101900009")
        step2.findViewById<EditText>(R.id.edt_npwp).setText("987654321098765")
        pick(step2, R.id.content_partner, 0)
        pick(step2, R.id.content_location, 0)
        pick(step2, R.id.content_position, 1)
        pick(step2, R.id.tv_who, 0)
        step2.findViewById<CheckBox>(R.id.cb_terms).isChecked = true
        pastClickThrottle()
        step2.findViewById<View>(R.id.tv_submit).performClick()
    }

    /** Taps a picker row until its list has arrived, turns the wheel to [index] and confirms. */
    private fun pick(activity: FragmentActivity, row: Int, index: Int) {
        // Until a WheelBottomSheet is attached the row is tapped on every poll; the && false keeps
        // the condition false after a tap, so waitFor polls again and stops only once the sheet is
        // there.
        waitFor {
            activity.supportFragmentManager.fragments.any { it is WheelBottomSheet } ||
                activity.findViewById<View>(row).performClick() && false
        }
        val sheet = activity.supportFragmentManager.fragments.single { it is WheelBottomSheet } as WheelBottomSheet
        val content = sheet.dialog!!.window!!.decorView
        // The wheel is turned to the index before confirming, so the confirmed value is the one at
        // that index.
        content.findViewById<LoopView>(R.id.loopView).setCurrentPosition(index)
        content.findViewById<View>(R.id.btn_confirm).performClick()
        // Waiting for the sheet to go keeps the next pick from finding this sheet and lets its
        // single call see one sheet only.
        waitFor { activity.supportFragmentManager.fragments.none { it is WheelBottomSheet } }
    }

    private fun started(from: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        // The message is every text on the screen that should have moved on, so a failure shows
        // what kept it there.
        assertEquals((from.window.decorView as android.view.ViewGroup).texts().toString(), screen.name, intent?.component?.className)
        return intent
    }

    /**
     * Gathers the texts of every dialog still showing, for the success and refusal checks.
     */
    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { (it.window!!.decorView as android.view.ViewGroup).texts() }

    private fun android.view.ViewGroup.texts(): List<String> = (0 until childCount).flatMap {
        when (val v = getChildAt(it)) {
            is android.view.ViewGroup -> v.texts()
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
    }
}
