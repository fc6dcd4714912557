// Stand-in for Google Mobile Ads' AdLoader, which no registry here serves: a load delivers a plain
// native ad (headline "Test ad") to the native listener, then reports loaded and an impression to the
// AdListener; with -Dads.fail=true it reports a failed load instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fail = Boolean.getBoolean("ads.fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill", "stand-in"));
                return;
            }
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new PlainNativeAd());
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The plain ad a load delivers: fixed texts and a blank icon. */
    private static final class PlainNativeAd extends NativeAd {
        private final Image icon = new Image() {
            private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };

        @Override public String getHeadline() { return "Test ad"; }
        @Override public String getBody() { return "A stand-in native ad; no real ads are served."; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public Image getIcon() { return icon; }
        @Override public void destroy() {}
    }
}
