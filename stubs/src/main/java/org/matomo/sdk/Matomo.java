// Stand-in for the Matomo Android SDK (not served by any registry here): only the members this app calls.
package org.matomo.sdk;

import android.content.Context;

/** Entry point of the SDK; holds the application context for the trackers built on it. */
public class Matomo {
    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context.getApplicationContext());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
