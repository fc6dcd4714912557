/*
 * A no-argument lambda that ViewModelLazy calls to get the activity's default creation extras for
 * OpenPdfActivity's view model.
 */
package com.example.fileconverter.ui.openPdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the default view model creation extras of the activity. */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read on each call, so it reflects the activity's current intent extras.
        return activity.getDefaultViewModelCreationExtras();
    }
}
