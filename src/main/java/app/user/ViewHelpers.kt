package app.user

import android.view.View
import app.util.showOrHide as showOrHideOf

fun View?.showOrHide(flag: Boolean = true, delay: Double? = null) = showOrHideOf(flag, delay)

fun View?.setVisible(flag: Boolean) = showOrHideOf(flag)

/**
 * Turns editing of a profile field (text field or picker row) on or off.
 */
fun setImeActionListener(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}
