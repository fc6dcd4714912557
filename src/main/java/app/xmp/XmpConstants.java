package app.xmp;

import java.util.TimeZone;

/**
 * Besides ZERO, loading this class runs the UTC lookup below.
 */
public final class XmpConstants {
    public static final int ZERO = 0;

    static {
        // Looks up the UTC time zone once when the class loads
        TimeZone.getTimeZone("UTC");
    }
}
