/*
 * Runs one tap vibration, using the one-shot effect API from SDK 26 on and the older duration call
 * below it.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Haptic feedback of a tap. */
object Feedback {
    /** Vibrates for [milliseconds]; 0 or less does nothing. */
    @JvmStatic
    fun vibrate(context: Context?, milliseconds: Long) {
        if (milliseconds <= 0) return
        // A null context or no vibrator service ends the call quietly.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}
