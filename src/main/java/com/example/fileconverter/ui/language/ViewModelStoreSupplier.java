package com.example.fileconverter.ui.language;

import androidx.activity.ComponentActivity;

import functions.NullaryFunction;

import internal.LambdaBase;

/**
 * Keeps the activity so that its y() result is fetched only when invoke() runs.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements NullaryFunction {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.y();
    }
}
