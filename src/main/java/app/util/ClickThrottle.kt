package app.util

import android.os.SystemClock

/**
 * tryClick and isRapidClick share one timestamp app-wide, with opposite return meanings.
 */
object ClickThrottle {
    /** The object itself, for callers that reach it as ClickThrottle.instance. */
    val instance: ClickThrottle get() = this

    private var lastClickTime = 0L

    private var intervalMillis: Int = 1500
    fun tryClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Inclusive: a click exactly 1500 ms after the last one is still refused.
        if (now - lastClickTime <= intervalMillis) return false
        lastClickTime = now
        return true
    }

    fun isRapidClick(): Boolean {
        return this.isRapidClick(intervalMillis.toLong())
    }

    // True when called again within the interval; otherwise records the click time.
    fun isRapidClick(interval: Long): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime <= interval) return true
        lastClickTime = currentTime
        return false
    }
}
