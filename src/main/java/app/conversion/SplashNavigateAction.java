/*
 * A no-argument callback that moves the splash on by calling openNextScreen. SplashShowAdAction
 * either invokes it at once or hands it to FullscreenAdCallback.
 */
package app.conversion;

import com.example.fileconverter.ui.activities.ActivitySplash;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigateAction extends Lambda implements Function0 {
    public final ActivitySplash splash;

    @Override
    public final Object invoke() {
        ActivitySplash activitySplash = this.splash;
        activitySplash.openNextScreen();
        return Unit.INSTANCE;
    }

    public SplashNavigateAction(ActivitySplash activitySplash) {
        super(0);
        this.splash = activitySplash;
    }
}
