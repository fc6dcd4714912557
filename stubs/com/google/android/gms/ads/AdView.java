// Stand-in for Google Mobile Ads' AdView (banner), which no registry here serves: an empty frame
// whose load reports loaded and an impression (or, with -Dads.fail=true, a failed load).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fail = Boolean.getBoolean("ads.fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (fail) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill", "stand-in"));
            } else {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
