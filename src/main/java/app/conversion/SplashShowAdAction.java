package app.conversion;

import android.view.View;

import com.example.fileconverter.ui.activities.ActivitySplash;

import app.ads.FullscreenAdCallback;
import app.binding.SplashBinding;

public final class SplashShowAdAction extends rc.i_2 implements qc.a_2 {
    public final ActivitySplash splash;

    @Override
    public final Object b() {
        SplashBinding splashBinding = (SplashBinding) this.splash.binding;
        g3.s_2.g(splashBinding);
        // The overlay is made visible before any ad call and is not hidden here.
        splashBinding.adOverlay.setVisibility(View.VISIBLE);
        ActivitySplash activitySplash = this.splash;
        SplashNavigateAction splashNavigateAction = new SplashNavigateAction(activitySplash);
        g3.s_2.j(activitySplash, "activity");
        o5.a_2 adManager = androidx.databinding.a_2.s;
        // With no ad manager, navigation happens at once. Otherwise it is left to
        // FullscreenAdCallback, which is registered before e() is called.
        if (adManager != null) {
            adManager.c(new FullscreenAdCallback(splashNavigateAction, activitySplash));
            o5.a_2 adManager2 = androidx.databinding.a_2.s;
            if (adManager2 != null) {
                adManager2.e(activitySplash);
            }
        } else {
            splashNavigateAction.b();
        }
        return ic.j_2.a;
    }

    public SplashShowAdAction(ActivitySplash activitySplash) {
        super(0);
        this.splash = activitySplash;
    }
}
