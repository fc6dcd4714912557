package app.conversion;

import com.example.fileconverter.ui.activities.ActivitySplash;

/**
 * Zero-argument callback that leaves the splash screen and always returns the unit value.
 */
public final class SplashNavigateAction extends rc.i_2 implements qc.a_2 {
    public final ActivitySplash splash;

    @Override
    public final Object b() {
        ActivitySplash activitySplash = this.splash;
        int i = ActivitySplash.NO_FLAG;
        activitySplash.openNextScreen();
        return ic.j_2.a;
    }

    public SplashNavigateAction(ActivitySplash activitySplash) {
        super(0);
        this.splash = activitySplash;
    }
}
