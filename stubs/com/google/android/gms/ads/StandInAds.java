// Part of the Google Mobile Ads stand-in (not an SDK class): the load and show steps that the
// full-screen ads (InterstitialAd, AppOpenAd) share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private StandInAds() {}

    /** Delivers the ad later on the main looper, or a failed load with -Dads.fail=true. */
    public static <T> void load(AdLoadCallback<T> loadCallback, T ad) {
        boolean fail = Boolean.getBoolean("ads.fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill", "stand-in"));
            else loadCallback.onAdLoaded(ad);
        });
    }

    /** Reports shown, impression, then dismissed. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onAdShowedFullScreenContent);
        main.post(callback::onAdImpression);
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
