/*
 * Zero-argument function over an activity that returns the activity's ViewModelStore on each call,
 * so SplitPdfActivity's ViewModelLazy keeps its view model in that store.
 */
package com.example.fileconverter.ui.splitPdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
