/*
 * A no-argument callback that shows the splash's ad overlay and then, if DialogHelper holds a
 * splash interstitial, shows that ad. The move to the next screen is done by a
 * SplashNavigateAction, which runs at once when there is no ad and is wrapped in
 * FullscreenAdCallback otherwise.
 */
package app.conversion;

import android.view.View;

import com.example.fileconverter.ui.activities.ActivitySplash;

import app.ads.FullscreenAdCallback;
import app.binding.SplashBinding;
import app.convert.DialogHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashShowAdAction extends Lambda implements Function0 {
    public final ActivitySplash splash;

    @Override
    public final Object invoke() {
        SplashBinding splashBinding = (SplashBinding) this.splash.binding;
        Intrinsics.checkNotNull(splashBinding);
        // The overlay is made visible before the ad is shown or navigation runs, and nothing here
        // hides it again.
        splashBinding.adOverlay.setVisibility(View.VISIBLE);
        ActivitySplash activitySplash = this.splash;
        // Created before the branch, so the same instance either runs here or is held by the
        // callback.
        SplashNavigateAction splashNavigateAction = new SplashNavigateAction(activitySplash);
        Intrinsics.checkNotNullParameter(activitySplash, "activity");
        InterstitialAd adManager = DialogHelper.splashInterstitial;
        // With no ad manager, navigation happens at once. Otherwise it is left to
        // FullscreenAdCallback, which is registered before show() is called.
        if (adManager != null) {
            adManager.setFullScreenContentCallback(new FullscreenAdCallback(splashNavigateAction, activitySplash));
            // The static field is read a second time; if it is null by then, show() is skipped.
            InterstitialAd adManager2 = DialogHelper.splashInterstitial;
            if (adManager2 != null) {
                adManager2.show(activitySplash);
            }
        } else {
            splashNavigateAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public SplashShowAdAction(ActivitySplash activitySplash) {
        super(0);
        this.splash = activitySplash;
    }
}
