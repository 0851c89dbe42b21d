// Stand-in for the Matomo Android SDK (not served by any registry here): only the members this app calls.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;

/** Puts a custom dimension value on a hit, under the key "dimension" + id. */
public class CustomDimension {
    public static boolean setDimension(TrackMe trackMe, int dimensionId, String value) {
        if (dimensionId < 1) {
            return false;
        }
        trackMe.set("dimension" + dimensionId, value);
        return true;
    }
}
