/*
 * A Runnable that hides the splash progress bar and shows the Get Started button, reading
 * ActivitySplash's binding afresh for each view. It must run between onCreate and onDestroy,
 * because binding is null outside that window and the null checks would throw.
 */
package app.conversion;

import android.view.View;

import com.example.fileconverter.ui.activities.ActivitySplash;

import app.binding.SplashBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashLayoutUpdater implements Runnable {
    public final ActivitySplash activity;

    @Override
    public final void run() {
        BaseConversionActivity baseConversionActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseConversionActivity, "this$0");
        SplashBinding splashBinding = (SplashBinding) baseConversionActivity.binding;
        Intrinsics.checkNotNull(splashBinding);
        splashBinding.progressBarSplash.setVisibility(View.GONE);
        SplashBinding splashBinding2 = (SplashBinding) baseConversionActivity.binding;
        Intrinsics.checkNotNull(splashBinding2);
        splashBinding2.btnGetStarted.setVisibility(View.VISIBLE);
    }

    public SplashLayoutUpdater(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }
}
