package com.example.fileconverter.ui.splitPdf;

import androidx.activity.ComponentActivity;

import lambdas.NoArgFunction;

import runtime.LambdaBase;

/**
 * Supplies the activity's default creation extras, read when the view model is first built.
 */
public final class ExtrasProvider extends LambdaBase implements NoArgFunction {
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
