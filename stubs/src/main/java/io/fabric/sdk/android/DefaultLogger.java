// Stand-in for the Fabric SDK (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android;

import android.util.Log;

/** Logger that writes to android.util.Log. */
public class DefaultLogger implements Logger {
    @Override
    public void d(String tag, String text) {
        Log.d(tag, text);
    }

    @Override
    public void e(String tag, String text, Throwable throwable) {
        Log.e(tag, text, throwable);
    }
}
