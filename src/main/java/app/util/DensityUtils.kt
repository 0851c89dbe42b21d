/*
 * Converts dp to whole pixels by the display density, rounding half up, so 10dp at density 2.75
 * gives 28; a null context gives 0.
 */
package app.util

import android.content.Context

fun Context?.dpToPx(dp: Float): Int {
    return this?.let { (dp * it.resources.displayMetrics.density + 0.5f).toInt() } ?: 0
}

object DensityUtils {
    @JvmStatic fun dpToPx(context: Context?, dp: Float) = context.dpToPx(dp)
}
