package com.example.fileconverter.ui.language;

import androidx.activity.ComponentActivity;

import functions.NullaryFunction;

import internal.LambdaBase;

/**
 * Keeps the activity so that its r() result is fetched only when invoke() runs.
 */
public final class DefaultFactorySupplier extends LambdaBase implements NullaryFunction {
    public final ComponentActivity activity;

    public DefaultFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.r();
    }
}
