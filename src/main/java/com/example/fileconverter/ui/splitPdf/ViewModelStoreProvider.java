package com.example.fileconverter.ui.splitPdf;

import androidx.activity.ComponentActivity;

import lambdas.NoArgFunction;

import runtime.LambdaBase;

/**
 * Supplies the activity's default ViewModel factory, read only when the view model is first
 * created.
 */
public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
