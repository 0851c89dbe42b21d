package app.user

import android.view.View
import app.util.showOrHide as showOrHideOf
import app.util.showOrInvisible

fun View?.showOrHide(flag: Boolean = true, delay: Double? = null) = showOrHideOf(flag, delay)

fun View?.setVisible(flag: Boolean) = showOrHideOf(flag)

/** Shows the view or, when flag is false, hides it: INVISIBLE with keepSpace, else GONE. */
fun showOrHide(view: View?, flag: Boolean, keepSpace: Boolean) = if (keepSpace) view.showOrInvisible(flag) else view.showOrHideOf(flag)

/**
 * Turns editing of a profile field (text field or picker row) on or off.
 */
fun setImeActionListener(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}
