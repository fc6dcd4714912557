package app.convert;

import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's shared ad and dialog slots: the splash and conversion interstitials, and the
 * permission and loading dialogs.
 */
public final class DialogHelper {
    /** splash interstitial */
    public static InterstitialAd s;
    /** conversion interstitial */
    public static InterstitialAd t;
    public static Dialog V;
    public static Dialog W;

    private DialogHelper() {}
}
