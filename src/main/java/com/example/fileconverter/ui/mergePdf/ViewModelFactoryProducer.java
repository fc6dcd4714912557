/*
 * Gives the merge activity's lazy view model the activity's default ViewModelProvider factory,
 * read when invoked, so MainActivityViewModel is built with the activity's standard factory.
 */
package com.example.fileconverter.ui.mergePdf;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
