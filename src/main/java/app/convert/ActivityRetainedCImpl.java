/*
 * Middle component between the singleton and activity components: it passes the singleton
 * component and itself to each new activity builder, and owns one retained lifecycle object.
 * Construction creates no lifecycle object yet; only the provider wrapper is set up.
 */
package app.convert;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The inner provider creates a new RetainedLifecycleImpl on each get; the DoubleCheck
        // wrapper keeps the first one.
        lifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonCImpl, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call creates the lifecycle object, and every later call on this component
        // returns that same object.
        return lifecycleProvider.get();
    }

    /**
     * Ignores the type argument and always builds a RetainedLifecycleImpl, cast to T unchecked.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

}
