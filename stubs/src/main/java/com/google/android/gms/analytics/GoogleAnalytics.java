// Stand-in for Google play-services-analytics (not served by any registry here): only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

/** Makes log-only trackers; nothing is dispatched. */
public class GoogleAnalytics {
    static final String TAG = "GAv4";
    private static GoogleAnalytics instance;
    private int dispatchPeriodSeconds = 1800;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        dispatchPeriodSeconds = seconds;
    }

    public void dispatchLocalHits() {
        Log.d(TAG, "dispatchLocalHits (dispatch period " + dispatchPeriodSeconds + " s): nothing is sent");
    }

    /** configResId names the XML tracker configuration; it is only logged. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
