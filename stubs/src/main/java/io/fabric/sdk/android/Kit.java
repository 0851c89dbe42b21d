// Stand-in for the Fabric SDK (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android;

/** A module registered with Fabric.with. */
public abstract class Kit {
    public abstract String getIdentifier();

    public abstract String getVersion();
}
