package app.ads;

import app.convert.DialogHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the loaded ad in the static slot conversionInterstitial, and clears it on failure so no old ad stays.
 */
public final class ConversionInterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        DialogHelper.conversionInterstitial = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        DialogHelper.conversionInterstitial = ad;
    }
}
