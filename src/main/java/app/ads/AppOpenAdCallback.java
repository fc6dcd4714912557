package app.ads;

import android.content.Context;
import android.content.Intent;

import com.example.fileconverter.ads.AppOpenAd;

import g3.s_2;

import app.convert.FileHelper;

import r6.u_2;

/**
 * Keeps the static isShowingAd flag and the loaded ad in step with the app open ad.
 */
public final class AppOpenAdCallback extends u_2 {

    public final AppOpenAd appOpenAd;

    @Override
    public final void b() {
        AppOpenAd appOpenAd = this.appOpenAd;
        // Drops the used ad and clears the flag before loadAd, so a fresh ad is requested;
        // ad_dismiss is sent last.
        appOpenAd.loadedAd = null;
        AppOpenAd.isShowingAd = false;
        appOpenAd.loadAd();
        this.appOpenAd.application.sendBroadcast(new Intent("ad_dismiss"));
    }

    @Override
    public final void c(e5.a_2 adError) {
        // Clears the ad and the flag but requests no new ad.
        this.appOpenAd.loadedAd = null;
        AppOpenAd.isShowingAd = false;
    }

    @Override
    public final void d() {
        FileHelper fileHelper = FileHelper.INSTANCE;
        Context applicationContext = this.appOpenAd.application.getApplicationContext();
        s_2.i(applicationContext, "myApplication.applicationContext");
        fileHelper.logAdImpression(applicationContext);
    }

    @Override
    public final void e() {
        // Set before the broadcast so receivers of ad_shown see it true.
        AppOpenAd.isShowingAd = true;
        this.appOpenAd.application.sendBroadcast(new Intent("ad_shown"));
    }

    public AppOpenAdCallback(AppOpenAd appOpenAd) {
        super();
        this.appOpenAd = appOpenAd;
    }
}
