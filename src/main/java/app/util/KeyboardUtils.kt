/*
 * Hides or shows the soft keyboard for whichever view holds focus in an activity; ActivityUtils
 * forwards to the hide call, which the screen base classes use.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the soft keyboard from the focused view; a null activity or no focus does nothing.
     */
    @JvmStatic fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic fun showKeyboard(activity: Activity?) {
        // SHOW_IMPLICIT makes this an implicit request, and with no focused view there is nothing
        // to show the keyboard for.
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

object ActivityUtils {
    @JvmStatic fun hideKeyboard(activity: Activity?) = KeyboardUtils.hideKeyboard(activity)
}
