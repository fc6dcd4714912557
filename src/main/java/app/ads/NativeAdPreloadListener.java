/*
 * Reports the end of a native ad preload to SplashAdState. On success or failure it clears
 * isLoading, sets isLoadFinished and runs onLoadFinished if one is set.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function0;

public final class NativeAdPreloadListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only the failure path drops NativeAdLoader.pendingNativeAd.
        NativeAdLoader.pendingNativeAd = null;
        SplashAdState.isLoading = false;
        SplashAdState.isLoadFinished = true;
        // Read once, so the null check and the call see the same value.
        Function0 callback = SplashAdState.onLoadFinished;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {
        SplashAdState.isLoading = false;
        SplashAdState.isLoadFinished = true;
        Function0 callback = SplashAdState.onLoadFinished;
        if (callback != null) {
            callback.invoke();
        }
    }
}
