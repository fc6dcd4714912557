/*
 * Zero-argument function over an activity that returns that activity's default view-model factory
 * on each call; SplitPdfActivity passes it to ViewModelLazy as the factory source.
 */
package com.example.fileconverter.ui.splitPdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
