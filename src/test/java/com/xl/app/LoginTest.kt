/*
 * Tests the login form on the splash screen against a running backend. Before each test the helper
 * waits on StandIn, calls deviceId, builds the splash activity and moves the main looper's clock
 * on two seconds so the login fragment is present. submit fills both fields and clicks login. Each
 * outcome is then read from the next started activity, the error text view or SessionStore. One
 * test calls ApiRequest directly to check the code that reaches the error listener.
 */
package com.xl.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.callback.ErrorListener
import app.http.ApiRequest
import app.model3.Request
import app.prefs.SessionStore
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.register.RegisterActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import com.pelleren.xl.utils.getSaveUsername
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Log in with username and password on the login form, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Set in the before-method for each test, so every test starts on a fresh splash screen.
     */
    private lateinit var splash: SplashActivity
    private lateinit var form: View

    @Before
    fun openLoginForm() {
        StandIn.await()
        deviceId()
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the paused main looper's clock forward two seconds and runs the tasks that
        // fall due, so the single() lookup below finds the login fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form = splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
    }

    /** A server that can't be reached is reported to the request's listener as code 0. */
    @Test
    fun anUnreachableServerIsReported() {
        var code: Int? = null
        // The error listener stores the response code in the local variable code. A null response
        // leaves code null, so the wait below only ends when a response object arrives.
        ApiRequest.Builder(splash, "https://unreachable.example/api/auth/bzbs_login", object : ErrorListener() {
            override fun onError(response: Request?) {
                code = response?.code
            }
        }).build()
        waitFor { code != null }
        // An unreachable host is reported as code 0.
        assertEquals(0, code)
    }

    private fun submit(username: String, password: String) {
        form.findViewById<EditText>(R.id.edt_username).setText(username)
        form.findViewById<EditText>(R.id.edt_password).setText(password)
        pastClickThrottle()
        form.findViewById<View>(R.id.tv_login).performClick()
    }

    private fun error() = form.findViewById<TextView>(R.id.tv_error)

    @Test
    fun loginStoresTheSessionAndOpensMain() {
        submit("andi01", "andi12345")
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with nextStartedActivity.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // After a successful login there is a token, a stored profile and the saved username.
        assertTrue(SessionStore.getToken().isNotEmpty())
        assertTrue(SessionStore.getProfileData() != null)
        assertEquals("andi01", getSaveUsername())
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        submit("andi01", "wrong-password")
        waitFor { error().isShown && error().text.isNotEmpty() }
        // The token stays empty, so a wrong password stores no session.
        assertTrue(SessionStore.getToken().isEmpty())
    }

    @Test
    fun unknownUsernameOpensRegistration() {
        submit("nobody01", "nobody12345")
        // An unknown username leads to the registration screen.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(RegisterActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyFieldsAndShortPasswordAreRefusedBeforeAnyRequest() {
        // These asserts run right after each click with no wait, so each message must already be
        // set by the click itself. The three cases are checked in order: missing username, missing
        // password, too-short password.
        submit("", "andi12345")
        assertEquals(splash.getString(R.string.login_txt_alert_input_username), error().text.toString())
        submit("andi01", "")
        assertEquals(splash.getString(R.string.login_txt_alert_input_password), error().text.toString())
        submit("andi01", "short")
        assertEquals(splash.getString(R.string.login_txt_alert_password_lessthan), error().text.toString())
    }
}
