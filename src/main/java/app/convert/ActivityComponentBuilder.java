package app.convert;

import android.app.Activity;

/**
 * Keeps the singleton and retained components; this constructor leaves activity unset.
 */
public final class ActivityComponentBuilder implements zb.a_2 {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
