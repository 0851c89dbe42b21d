/*
 * Holds the state of a data-bound toolbar and guards its notification shortcut. A logo tap goes to
 * checkAccess, which stops if the admin restriction dialog is shown. Otherwise it passes
 * runIfConnected a block that logs an analytics event and opens notifications. The getters decide
 * what is shown: the title only while showTitle is true, and the logo only when showIcon and click
 * are both true. Many setters are aliases: five write title, four write subtitle, two write
 * showBack and two write showPoint.
 */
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
            // Neither the analytics event nor the notification screen is reached on this path.
            return
        }
        runIfConnected(v.context) {
            Analytics2.trackEvent(AnalyticsEventNames.dashboardEvent, AnalyticsEventNames.notificationEvent)
            v.context.openNotification()
        }
    }

    fun updateState(s: Boolean) {}

    // Toolbar state, read by the toolbar binding (layout_toolbar).
    var title: String? = null
    /** The points text shown on the toolbar's right. */
    var subtitle: String? = null
    var showBack: Boolean = false
    var showTitle: Boolean = true
    var showAction: Boolean = false
    var showPoint: Boolean = false
    /** The notification icon; click = false leaves it hidden. */
    var showIcon: Boolean = true
    /** The register step label. */
    var status: Boolean = false
    var click: Boolean = true
    /** The unread count shown on the notification icon. */
    var count: Int = 0
    var isActionHighlighted: Boolean = false

    fun isBackVisible() = showBack
    /**
     * The JvmName keeps this from clashing with the getTitle getter that the title property
     * generates on the JVM. When showTitle is false it returns null even if title is set.
     */
    @JvmName("titleText") fun getTitle() = if (showTitle) title else null
    fun isMenuVisible() = showAction
    fun isStepVisible() = status
    fun isLogoVisible() = showIcon && click
    fun getActionText() = subtitle

    /**
     * The logo tap takes the same path as any other caller of checkAccess.
     */
    fun onLogoClick(v: View) = checkAccess(v)

    // Setter forms and other names screens use for the state above.
    @JvmName("titleOf") fun setTitle(value: String?) { title = value }
    fun setScreenTitle(value: String?) { title = value }
    fun setTitleText(value: String?) { title = value }
    fun setToolbarText(value: String?) { title = value }
    /**
     * Despite the generic name, it writes title, not subtitle.
     */
    fun setValue(value: String?) { title = value }
    fun setTitleHidden(hidden: Boolean) { showTitle = !hidden }
    /**
     * Like the other renamed setters, the JvmName avoids a clash with the setter the property
     * generates.
     */
    @JvmName("showBackOf") fun setShowBack(show: Boolean) { showBack = show }
    fun setBackEnabled(enabled: Boolean) { showBack = enabled }
    @JvmName("showActionOf") fun setShowAction(show: Boolean) { showAction = show }
    @JvmName("showIconOf") fun setShowIcon(show: Boolean) { showIcon = show }
    @JvmName("showPointOf") fun setShowPoint(show: Boolean) { showPoint = show }
    fun setDepositVisible(show: Boolean) { showPoint = show }
    /**
     * These four setters all write subtitle, so whichever runs last wins.
     */
    fun setPointText(value: String?) { subtitle = value }
    fun setPoint(value: String?) { subtitle = value }
    fun setCounter(value: String?) { subtitle = value }
    fun setDeposit(value: String?) { subtitle = value }
    /**
     * Setting false hides the logo through isLogoVisible, whatever showIcon holds.
     */
    fun setEnabled(enabled: Boolean) { click = enabled }
}
