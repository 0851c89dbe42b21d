// Stand-in for the Fabric SDK (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android;

/** Logger returned by Fabric.getLogger(). */
public interface Logger {
    void d(String tag, String text);

    void e(String tag, String text, Throwable throwable);
}
