// Stand-in for the Matomo Android SDK (not served by any registry here): only the members this app calls.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one tracking hit. */
public class TrackMe {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized TrackMe set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    @Override
    public synchronized String toString() {
        return values.toString();
    }
}
