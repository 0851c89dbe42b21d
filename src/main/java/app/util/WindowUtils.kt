/*
 * Reads the screen width and makes an activity's status bar transparent with content drawn under
 * it. setStatusBarTransparent picks the steps by API level. On 19–20 it sets the
 * translucent-status window flag. From 19 up it asks for a stable fullscreen layout. From 21 up it
 * clears the flag and sets a transparent bar color.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Context?.getScreenWidth(): Int {
    // widthPixels is the width in the current orientation, and a null context gives 0.
    return this?.let { it.resources.displayMetrics.widthPixels } ?: 0
}

/**
 * Sets or clears only FLAG_TRANSLUCENT_STATUS and keeps the other flags. Assigning attributes back
 * is what applies the change, and below KitKat nothing happens.
 */
fun Activity.setTranslucentStatusFlag(on: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val win = getWindow()
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
fun Activity?.setStatusBarTransparent() {
    var activity = this
    var win:  Window;
    if (activity== null)
        return;
    // The translucent flag is set only on API 19–20; from 21 up it is cleared again below so that
    // the transparent color applies.
    if(Build.VERSION.SDK_INT>=19&&Build.VERSION.SDK_INT<=20) {
        activity.setTranslucentStatusFlag(true);
    }
    if (Build.VERSION.SDK_INT >= 19) {
        var decorView = activity!!.getWindow().getDecorView();
        // These flags lay the content out under the status bar while keeping its insets stable.
        var option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option)
    }
    if(Build.VERSION.SDK_INT>=21) {
        activity.setTranslucentStatusFlag(false);
        win = activity.window;
        win.setStatusBarColor(Color.TRANSPARENT);
    }

}

object WindowUtils {
    @JvmStatic fun getScreenWidth(context: Context?) = context.getScreenWidth()
    @JvmStatic fun setStatusBarTransparent(activity: Activity?) = activity.setStatusBarTransparent()
}
