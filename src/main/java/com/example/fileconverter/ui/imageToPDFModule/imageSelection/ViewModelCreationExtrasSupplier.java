/*
 * Gives a lazily created view model the activity's default creation extras, which are read only
 * when invoke is called.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelCreationExtrasSupplier(ComponentActivity $activity) {
        // Arity zero: invoke takes no arguments.
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
