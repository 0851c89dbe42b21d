// Stand-in for the Fabric SDK (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android.services.network;

import java.io.InputStream;

/** A file sent as one part of a multipart upload: its name, content, header values and length (-1 if unknown). */
public interface FilePart {
    String getFileName();

    InputStream getInputStream();

    String[] getValues();

    long getLength();
}
