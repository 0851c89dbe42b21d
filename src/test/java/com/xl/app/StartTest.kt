package com.xl.app

import android.os.Looper
import app.util.DelayedAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J01: the splash screen's 2 s wait before it routes to main or the login form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build
class StartTest {
    @Test
    fun splashDelayRunsAfterTwoSeconds() {
        var runs = 0
        DelayedAction.runDelayed({ runs++ }, 2.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999))
        assertEquals(0, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)
    }
}
