/*
 * Sends screen views and events to Google Analytics through one lazily built Tracker. getTracker
 * creates the tracker on first use from the production or staging tracker XML, and trackScreen and
 * trackEvent fetch it through getTracker at each step. Every failure is swallowed: a setup error
 * leaves the tracker null, the hit is skipped, and the next call tries the setup again.
 */
package app.util

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AnalyticsTracker(private var context: Context?, private var environment: TrackerEnvironment?) {
    enum class TrackerEnvironment {
        STAGING,
        PRODUCTION
    }

    private var tracker: Tracker? = null

    /**
     * Synchronized so that concurrent first calls build a single tracker. A null context makes the
     * !! throw; the inner catch turns that into a RuntimeException, which the outer catch absorbs,
     * so the method returns null instead of throwing.
     */
    @Synchronized
    fun getTracker(): Tracker? {
        try {
            if (tracker == null) {
                try {
                    val analytics = GoogleAnalytics.getInstance(context!!)
                    // Sets the dispatch period to 0 and dispatches any hits already queued;
                    // trackScreen dispatches again after each screen view.
                    analytics.setLocalDispatchPeriod(0)
                    analytics.dispatchLocalHits()
                    // Any environment other than PRODUCTION, null included, selects the staging
                    // configuration.
                    tracker = if (environment == TrackerEnvironment.PRODUCTION) {
                        analytics.newTracker(com.xl.app.R.xml.app_tracker_production)
                    } else {
                        analytics.newTracker(com.xl.app.R.xml.app_tracker_staging)
                    }
                } catch (e: Exception) {
                    throw RuntimeException("init context not null")
                }
            }
        } catch (e: Exception) {
            // a failed setup leaves the tracker unset
        }
        return tracker
    }

    fun trackScreen(screenName: String) {
        try {
            getTracker()?.setScreenName(screenName)
            getTracker()?.send(HitBuilders.ScreenViewBuilder().build())
            // Dispatches even when the tracker is null. A null context throws here, and the catch
            // then drops the rest, so advertising ID collection is not enabled.
            GoogleAnalytics.getInstance(context ?: throw NullPointerException()).dispatchLocalHits()
            getTracker()?.enableAdvertisingIdCollection(true)
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Tries three stages from most to least detailed: category, action, label and value; then
     * without value; then category and action only. Each stage's flag is set inside its
     * ValidationUtils block, so once one block runs, the later stages are skipped.
     */
    fun trackEvent(category: String, action: String?, label: String?, value: Long?) {
        try {
            var tracked = false

            if (!tracked) {
                ValidationUtils.ifAllNotNull(category, action, label, value) { c, a, l, v ->
                    getTracker()?.let {
                        val eventBuilder = HitBuilders.EventBuilder()
                        eventBuilder.setCategory(c)
                        eventBuilder.setAction(a)
                        eventBuilder.setLabel(l)
                        eventBuilder.setValue(v)
                        it.send(eventBuilder.build())
                    }
                    // Set even when the tracker is null, so a failed setup still stops the
                    // fallback stages.
                    tracked = true
                }
            }

            if (!tracked) {
                ValidationUtils.ifAllNotNull(category, action, label) { c, a, l ->
                    getTracker()?.let {
                        val eventBuilder = HitBuilders.EventBuilder()
                        eventBuilder.setCategory(c)
                        eventBuilder.setAction(a)
                        eventBuilder.setLabel(l)
                        it.send(eventBuilder.build())
                    }
                    tracked = true
                }
            }

            if (!tracked) {
                ValidationUtils.ifBothNotNull(category, action) { it1, it2 ->
                    getTracker()?.let {
                        val eventBuilder = HitBuilders.EventBuilder()
                        eventBuilder.setCategory(it1)
                        eventBuilder.setAction(it2)
                        it.send(eventBuilder.build())
                    }
                    tracked = true
                }
            }

            // Advertising ID collection is enabled only after some stage ran.
            if (tracked) {
                getTracker()?.enableAdvertisingIdCollection(true)
            }
        } catch (e: Exception) {
            //ignore
        }

    }
}
