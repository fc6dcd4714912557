/*
 * Handles a full-screen ad's life cycle for an activity. It shows a given view while the ad is up
 * and hides it on dismissal. The caller's callback runs after dismissal or a failed show. State is
 * shared through statics: FileHelper.isAdShowing marks an ad on screen, and
 * DialogHelper.conversionInterstitial is emptied so the held ad is not reused. Impressions are
 * reported through FileHelper.logAdImpression with the application context.
 */
package app.ads;

import app.convert.DialogHelper;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.convert.FileHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAdCallback extends FullScreenContentCallback {

    /**
     * Made VISIBLE when the ad shows and GONE on dismissal; a failed show leaves it unchanged.
     */
    public final View view;

    public final Function0<Unit> callback;

    public final Activity activity;

    @Override
    public final void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clears conversionInterstitial, the one ConversionInterstitialLoadCallback fills, so the same ad is not shown twice.
        DialogHelper.conversionInterstitial = null;
        // Reset here after being set true in onAdShowedFullScreenContent().
        FileHelper.isAdShowing = false;
        view.setVisibility(View.GONE);
        // Runs last, so the callback already sees isAdShowing false, the slot empty and the view
        // hidden.
        callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, isAdShowing and the view are left as they are; only the slot is
        // cleared before the callback.
        DialogHelper.conversionInterstitial = null;
        callback.invoke();
    }

    @Override
    public final void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
        FileHelper fileHelper = FileHelper.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        // Kotlin's check throws NullPointerException if the application context is null, so no
        // impression is logged then.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        fileHelper.logAdImpression(applicationContext);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        FileHelper.isAdShowing = true;
        view.setVisibility(View.VISIBLE);
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    public ActivityAdCallback(View view, Function0<Unit> callback, Activity activity) {
        super();
        this.view = view;
        this.callback = callback;
        this.activity = activity;
    }
}
