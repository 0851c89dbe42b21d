package app.http;

import java.util.ArrayList;

/**
 * Holds no parts, and any getParts call ends in an exception.
 */
public class PartList {
    // Not supported: always throws a NullPointerException.
    public ArrayList<Object> getParts() {
        throw null;
    }
}
