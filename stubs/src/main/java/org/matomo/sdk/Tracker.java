// Stand-in for the Matomo Android SDK (not served by any registry here): only the members this app calls.
package org.matomo.sdk;

import android.util.Log;

/** Sends nothing: every tracked hit is only written to the debug log. */
public class Tracker {
    private static final String TAG = "Matomo";
    private final String apiUrl;
    private final int siteId;

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public Tracker track(TrackMe trackMe) {
        Log.d(TAG, "track site " + siteId + " (" + apiUrl + "): " + trackMe);
        return this;
    }
}
