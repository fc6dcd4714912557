/*
 * Builder the retained component hands out for each activity; it holds the two parent components
 * and requires an activity before build returns a new ActivityCImpl.
 */
package app.convert;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Keeps the singleton and retained components; activity is set before build.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Rejects null at once, so a missing activity fails here rather than later at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called on this builder.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
