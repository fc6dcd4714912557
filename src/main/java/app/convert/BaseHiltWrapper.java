package app.convert;

import app.component.ComponentMarker;
import app.scope.RetainedComponent;

/**
 * Only combines the component interfaces and adds no members of its own.
 */
public abstract class BaseHiltWrapper implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {}
