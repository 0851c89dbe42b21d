/*
 * Builds SplashActivity under Robolectric and moves the paused main looper forward by hand, so the
 * splash's timed step runs only when the test moves the clock past 2 s. With no stored session
 * that step adds LoginFragment. With a profile and token saved in SessionStore it starts
 * MainActivity, which the test reads from the queue of started activities.
 */
package com.xl.app

import android.os.Looper
import android.widget.EditText
import app.customer.MemberProfile
import app.prefs.SessionStore
import com.pelleren.xl.ui.main.MainActivity
import com.pelleren.xl.ui.splash.SplashActivity
import com.pelleren.xl.ui.splash.fragment.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** App starts, the splash waits 2 s, then shows the login form or, with a stored session, main. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun withoutSessionTheLoginFormFollowsTheDelay() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 1900 ms stays under the 2 s delay, and the next 200 ms (2100 in all) crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(splash.supportFragmentManager.fragments.none { it is LoginFragment })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val login = splash.supportFragmentManager.fragments.single { it is LoginFragment }
        assertTrue(login.requireView().findViewById<EditText>(R.id.edt_username).isShown)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** The user leaves during the delay; on return the login form is there. */
    @Test
    fun leavingDuringTheDelayStillGivesTheLoginForm() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The screen stops before the delay ends and the 2 s pass while it is stopped, yet the
        // form must be there after it resumes.
        splash.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        splash.start().resume()
        assertTrue(splash.get().supportFragmentManager.fragments.any { it is LoginFragment })
    }

    @Test
    fun withStoredSessionMainOpens() {
        // A saved profile together with a token is what this test treats as a stored session.
        SessionStore.saveProfileData(MemberProfile())
        SessionStore.saveBzbsToken("token-1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
