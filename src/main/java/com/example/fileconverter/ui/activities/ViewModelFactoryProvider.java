/*
 * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy as a zero-argument
 * Kotlin function, read only when the view model is first created.
 */
package com.example.fileconverter.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    @Override
    public final Object invoke() {
        // Asked at each invoke, so the factory is whatever the activity returns at that time.
        // checkNotNullExpressionValue throws if it is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
