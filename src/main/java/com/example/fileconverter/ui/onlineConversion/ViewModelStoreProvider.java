/*
 * A no-argument lambda that ViewModelLazy calls to find the store that holds the activity's view
 * models.
 */
package com.example.fileconverter.ui.onlineConversion;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the view model store of the activity. */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each time, it returns the same store that the activity uses for its view models.
        return activity.getViewModelStore();
    }
}
