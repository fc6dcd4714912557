/*
 * Zero-argument callback returning the activity's default ViewModelProvider factory, which
 * ViewModelLazy in SplashNew uses to build the view model on first access.
 */
package com.example.fileconverter.ui.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplashViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public SplashViewModelFactoryProvider(ComponentActivity splashNew) {
        super(0);
        this.$activity = splashNew;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
