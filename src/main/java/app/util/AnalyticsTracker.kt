package app.util

import android.content.Context
import com.google.android.gms.analytics.e_2
import com.google.android.gms.analytics.h_2
import com.google.android.gms.analytics.k_2

class AnalyticsTracker(private var context: Context?, private var environment: TrackerEnvironment?) {
    enum class TrackerEnvironment {
        STAGING,
        PRODUCTION
    }

    private var tracker: k_2? = null

    /**
     * Synchronized so that concurrent callers create at most one tracker. Any setup failure,
     * including a null context, ends in the outer catch and returns null, and the next call tries
     * again.
     */
    @Synchronized
    fun getTracker(): k_2? {
        try {
            if (tracker == null) {
                try {
                    val analytics = com.google.android.gms.analytics.d_2.a(context!!)
                    analytics.b(0)
                    analytics.d()
                    // Any environment other than PRODUCTION, including null, gets the staging
                    // configuration.
                    tracker = if (environment == TrackerEnvironment.PRODUCTION) {
                        analytics.a(res.XmlRes.app_tracker_production)
                    } else {
                        analytics.a(res.XmlRes.app_tracker_staging)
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

    /**
     * Every exception is swallowed, so a null context or tracker never reaches the caller.
     */
    fun trackScreen(screenName: String) {
        try {
            getTracker()?.h(screenName)
            getTracker()?.a(h_2().a())
            com.google.android.gms.analytics.d_2.a(context ?: throw NullPointerException()).d()
            getTracker()?.a(true)
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Blocks are tried from four fields down to two. The tracked flag, set by whichever block
     * runs, keeps the later blocks from sending a second event.
     */
    fun trackEvent(category: String, action: String?, label: String?, value: Long?) {
        try {
            var tracked = false

            if (!tracked) {
                ValidationUtils.ifAllNotNull(category, action, label, value) { c, a, l, v ->
                    getTracker()?.let {
                        val eventBuilder = e_2()
                        eventBuilder.b(c)
                        eventBuilder.a(a)
                        eventBuilder.c(l)
                        eventBuilder.a(v)
                        it.a(eventBuilder.a())
                    }
                    // This is set even when getTracker() returned null, so a missing tracker still
                    // stops the fallbacks.
                    tracked = true
                }
            }

            if (!tracked) {
                ValidationUtils.ifAllNotNull(category, action, label) { c, a, l ->
                    getTracker()?.let {
                        val eventBuilder = e_2()
                        eventBuilder.b(c)
                        eventBuilder.a(a)
                        eventBuilder.c(l)
                        it.a(eventBuilder.a())
                    }
                    tracked = true
                }
            }

            if (!tracked) {
                ValidationUtils.ifBothNotNull(category, action) { it1, it2 ->
                    getTracker()?.let {
                        val eventBuilder = e_2()
                        eventBuilder.b(it1)
                        eventBuilder.a(it2)
                        it.a(eventBuilder.a())
                    }
                    tracked = true
                }
            }

            if (tracked) {
                getTracker()?.a(true)
            }
        } catch (e: Exception) {
            //ignore
        }

    }
}
