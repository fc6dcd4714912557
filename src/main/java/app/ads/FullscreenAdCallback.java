/*
 * Tracks a full-screen ad for an activity. FileHelper.isAdShowing is true while the ad is shown.
 * On dismissal or a failed show, DialogHelper.splashInterstitial is emptied and the caller's
 * callback runs, so the caller's next step goes ahead either way. Impressions go to
 * FileHelper.logAdImpression with the application context.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.convert.DialogHelper;
import app.convert.FileHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same steps as ActivityAdCallback, using splashInterstitial and with no view to show or hide.
 */
public final class FullscreenAdCallback extends FullScreenContentCallback {

    /**
     * Invoked at the end of both dismissal and failed-show handling, after the slot is cleared.
     */
    public final Function0<Unit> callback;

    public final Activity activity;

    @Override
    public final void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clears splashInterstitial, the one SplashInterstitialLoadCallback fills, so the same ad is not shown twice.
        DialogHelper.splashInterstitial = null;
        // Reset here after being set true in onAdShowedFullScreenContent().
        FileHelper.isAdShowing = false;
        callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leaves isAdShowing unchanged; only the slot is cleared.
        DialogHelper.splashInterstitial = null;
        callback.invoke();
    }

    @Override
    public final void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
        FileHelper fileHelper = FileHelper.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        // Throws NullPointerException if the application context is null, so no impression is
        // logged then.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        fileHelper.logAdImpression(applicationContext);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        FileHelper.isAdShowing = true;
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    public FullscreenAdCallback(Function0<Unit> callback, Activity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }
}
