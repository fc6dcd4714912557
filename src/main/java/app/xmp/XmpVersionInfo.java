/*
 * Returns a fixed XMP core version string from toString.
 */
package app.xmp;

public final class XmpVersionInfo {
    @Override
    public final String toString() {
        return "Adobe XMP Core 5.1.0-jc003";
    }
}
