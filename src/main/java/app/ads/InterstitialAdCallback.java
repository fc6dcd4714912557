package app.ads;

import app.interstitial.InterstitialAdManager;

import e5.c_2;
import e5.j_2;

public final class InterstitialAdCallback extends c_2 {

    @Override
    public final void b(j_2 adError) {
        // On failure the pending native ad is dropped too; both paths end loading and notify.
        NativeAdLoader.pendingNativeAd = null;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isLoadFinished = true;
        // onLoadFinished may be unset, so it runs only when present.
        qc.a_2 callback = InterstitialAdManager.onLoadFinished;
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public final void c() {}

    @Override
    public final void d() {
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isLoadFinished = true;
        qc.a_2 callback = InterstitialAdManager.onLoadFinished;
        if (callback != null) {
            callback.b();
        }
    }
}
