/*
 * Supplies the merge activity's own ViewModelStore to its lazy view model, scoping
 * MainActivityViewModel to this activity so it outlives configuration changes.
 */
package com.example.fileconverter.ui.mergePdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
