// Stand-in for the Fabric SDK (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android;

import android.content.Context;

/** Keeps the kits it is given and a log-only Logger; no data is sent anywhere. */
public class Fabric {
    private static volatile Fabric singleton;
    private static final Logger LOGGER = new DefaultLogger();
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                singleton = new Fabric(kits);
                for (Kit kit : kits) {
                    LOGGER.d("Fabric", "Initializing " + kit.getIdentifier() + " [Version: " + kit.getVersion() + "]");
                }
            }
        }
        return singleton;
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
