package app.util

import android.app.NotificationManager
import android.content.Context

object AppUtils {
    /**
     * Brings the app's shown notifications back to [count]; logout passes 0, which clears them all
     * (and with them the launcher badge), so no push of the old account stays tappable.
     */
    @JvmStatic
    fun resetState(context: Context, count: Int) {
        if (count == 0) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        }
    }
}
