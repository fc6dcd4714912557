/*
 * Wraps an activity as a zero-argument function that returns the activity's default view-model
 * creation extras on each call; SplitPdfActivity gives it to ViewModelLazy as the extras source.
 */
package com.example.fileconverter.ui.splitPdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
