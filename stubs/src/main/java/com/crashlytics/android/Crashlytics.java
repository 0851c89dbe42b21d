// Stand-in for the Crashlytics library (not served by any registry here): only the members this app calls.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** The Crashlytics kit passed to Fabric.with; it reports nothing. */
public class Crashlytics extends Kit {
    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }
}
