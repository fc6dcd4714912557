package app.convert;

import app.conversion.ConversionEntryPoint;
import app.conversion.MainActivityEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base with no members that gathers the Hilt and app entry-point interfaces an activity
 * component must expose, so ActivityCImpl implements all of them under one type.
 */
public abstract class ActivityComponentBase implements ActivityComponent, ConversionEntryPoint, MainActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
