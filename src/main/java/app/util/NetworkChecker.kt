package app.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    /**
     * True while the active network is connected; a null context counts as offline.
     */
    @JvmStatic fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic fun isConnected(context: Context?) = isNetworkAvailable(context)
}
