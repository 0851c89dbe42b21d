// Stand-in for the Matomo Android SDK (not served by any registry here): only the members this app calls.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

/** Fluent builder of tracking hits: TrackHelper.track().download().with(tracker). */
public class TrackHelper {
    private final TrackMe baseTrackMe;

    private TrackHelper(TrackMe baseTrackMe) {
        this.baseTrackMe = baseTrackMe;
    }

    public static TrackHelper track() {
        return new TrackHelper(new TrackMe());
    }

    public Download download() {
        return new Download(baseTrackMe);
    }

    /** An application download (first install) hit. */
    public static class Download {
        private final TrackMe trackMe;

        Download(TrackMe trackMe) {
            this.trackMe = trackMe;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe.set("action_name", "application/downloaded"));
        }
    }
}
