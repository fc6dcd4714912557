package app.convert;

import app.component.ComponentMarker;
import app.conversion.ConversionEntryPoint;
import app.conversion.Refreshable;
import app.di.ViewModelSupport;

/**
 * Only combines the entry-point interfaces and declares no members of its own.
 */
public abstract class BaseHiltSupport implements ConversionEntryPoint, Refreshable, ViewModelSupport.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {}
