package adunits;

/**
 * The ad-unit ids the splash takes from Remote Config; a slot keeps "" until an enabled id comes.
 */
public final class AdUnitIds {
    /** app-open ad */
    public static String appOpenId = "";
    /** splash interstitial */
    public static String splashInterstitialId = "";
    /** conversion interstitial */
    public static String conversionInterstitialId = "";
    /** conversion banner */
    public static String conversionBannerId = "";
    /** home and recent native ad */
    public static String homeRecentNativeId = "";
    /** languages native ad */
    public static String languagesNativeId = "";

    private AdUnitIds() {}
}
