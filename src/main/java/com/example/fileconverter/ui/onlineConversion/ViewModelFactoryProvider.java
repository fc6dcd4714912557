/*
 * A no-argument lambda that ViewModelLazy calls to get the activity's default view model factory.
 */
package com.example.fileconverter.ui.onlineConversion;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the default view model factory of the activity. */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returns whichever factory the activity currently provides by default.
        return activity.getDefaultViewModelProviderFactory();
    }
}
