package adunits;

/**
 * The ad-unit ids the splash takes from Remote Config; a slot keeps "" until an enabled id comes.
 */
public final class AdUnitIds {
    /** app-open ad */
    public static String currentPath = "";
    /** splash interstitial */
    public static String currentName = "";
    /** conversion interstitial */
    public static String currentMime = "";
    /** conversion banner */
    public static String lastName = "";
    /** home and recent native ad */
    public static String outputName = "";
    /** languages native ad */
    public static String lastPath = "";

    private AdUnitIds() {}
}
