package com.xl.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs in through the app's own login form against the stand-in backend (seed users: stubs/backend/README.md). */
fun loginAs(username: String, password: String) {
    StandIn.await()
    deviceId()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val form = splash.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
    form.findViewById<EditText>(R.id.edt_username).setText(username)
    form.findViewById<EditText>(R.id.edt_password).setText(password)
    pastClickThrottle()
    form.findViewById<View>(R.id.tv_login).performClick()
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
}

/** A phone has an ANDROID_ID, which the app sends as its device id; the host has none until it is set. */
fun deviceId() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
}

private var lastClickAt = 0L

/**
 * The app drops a tap that comes within 1.5 s of the last one (ClickThrottle keeps that time across
 * screens, and across tests, while each test's clock starts anew): waits until 2 s after the last tap.
 */
fun pastClickThrottle() {
    val wait = maxOf(2_000L, lastClickAt + 2_000L - android.os.SystemClock.elapsedRealtime())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
    lastClickAt = android.os.SystemClock.elapsedRealtime()
}

/** Lets answers still under way reach this test's screens, before the host resets itself for the next test. */
fun settle() = repeat(20) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()
}
