/*
 * Hilt builder that creates activity-retained components, each tied to the one singleton component
 * passed in at construction.
 */
package app.convert;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component on the singleton component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call returns a new instance, and this builder keeps no state besides the singleton
        // reference.
        return new ActivityRetainedCImpl(singletonCImpl);
    }
}
