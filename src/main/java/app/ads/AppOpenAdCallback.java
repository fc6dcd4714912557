/*
 * Drives an app-open ad's life cycle through its AppOpenAd owner. The static isShowingAd flag is
 * set while the ad is on screen, and ad_shown is broadcast. On dismissal the spent ad is dropped,
 * a new load starts and ad_dismiss is broadcast. Impressions are logged with the application
 * context.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.example.fileconverter.ads.AppOpenAd;

import app.convert.FileHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenAd appOpenAd;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAd appOpenAd = this.appOpenAd;
        // Cleared before loadAd(), so the finished ad cannot be shown again while the next one
        // loads.
        appOpenAd.loadedAd = null;
        AppOpenAd.isShowingAd = false;
        appOpenAd.loadAd();
        this.appOpenAd.application.sendBroadcast(new Intent("ad_dismiss"));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only resets state: no reload and no broadcast, unlike dismissal.
        this.appOpenAd.loadedAd = null;
        AppOpenAd.isShowingAd = false;
    }

    @Override
    public final void onAdImpression() {
        FileHelper fileHelper = FileHelper.INSTANCE;
        Context applicationContext = this.appOpenAd.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "myApplication.applicationContext");
        fileHelper.logAdImpression(applicationContext);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAd.isShowingAd = true;
        this.appOpenAd.application.sendBroadcast(new Intent("ad_shown"));
    }

    public AppOpenAdCallback(AppOpenAd appOpenAd) {
        super();
        this.appOpenAd = appOpenAd;
    }
}
