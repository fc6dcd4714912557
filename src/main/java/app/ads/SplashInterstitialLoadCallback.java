package app.ads;

import androidx.annotation.NonNull;

import app.convert.DialogHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the loaded ad in the static slot splashInterstitial, and clears it on failure so no old ad stays.
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        DialogHelper.splashInterstitial = null;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        DialogHelper.splashInterstitial = ad;
    }
}
