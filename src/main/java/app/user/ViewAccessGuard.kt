package app.user

import android.view.View
import app.util.isValid
import com.xl.app.Analytics2
import com.pelleren.xl.utils.AnalyticsEventNames
import com.pelleren.xl.utils.openNotification
import com.pelleren.xl.utils.runIfConnected
import com.pelleren.xl.utils.showAdminRestrictionDialog

class ViewAccessGuard {
    var label: String? = null
    var hint: String? = null
    /**
     * Evaluated once at construction, while hint is still null; assigning hint later does not
     * update it.
     */
    var hasHint: Boolean = isValid(hint)
    var locked: Boolean = false
    var loginRequired: Boolean = false
    var level: Int = 0
    var guarded: Boolean = false
        private set
    var checked: Boolean = false

    fun checkAccess(v: View) {
        // Stops here when the restriction dialog was shown instead
        if (showAdminRestrictionDialog(v.context)) {
            return
        }
        // Tracking and opening the notification share this block, so both happen or neither does.
        runIfConnected(v.context) {
            Analytics2.trackEvent(AnalyticsEventNames.dashboardEvent, AnalyticsEventNames.notificationEvent)
            v.context.openNotification()
        }
    }

    fun updateState(s: Boolean) {}
}
