package com.example.fileconverter.ui.language;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the activity so that its getDefaultViewModelProviderFactory() result is fetched only when invoke() runs.
 */
public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
