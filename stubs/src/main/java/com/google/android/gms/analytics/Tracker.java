// Stand-in for Google play-services-analytics (not served by any registry here): only the members this app calls.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Logs each hit instead of sending it. */
public class Tracker {
    private final int configResId;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d(GoogleAnalytics.TAG, "hit (tracker config " + configResId + ", screen " + screenName
                + ", adid " + advertisingIdCollection + "): " + params);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }
}
