/*
 * Offers shortcuts for resources: string spreads its args as format arguments to
 * Resources.getString, and color reads a color through ContextCompat. The object and the top-level
 * function forward to these extensions.
 */
package app.util

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.string(resId: Int, vararg args: Any): String {
    return this.resources.getString(resId, *args)
}

fun Context.color(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

object ContextUtils {
    @JvmStatic fun getStringWithArgs(context: Context, resId: Int, vararg args: Any) = context.string(resId, *args)
}

fun getColor(context: Context, colorId: Int) = context.color(colorId)
