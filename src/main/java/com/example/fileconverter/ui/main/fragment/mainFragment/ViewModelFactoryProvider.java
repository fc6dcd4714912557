package com.example.fileconverter.ui.main.fragment.mainFragment;

import androidx.fragment.app.i_2;

import functions.Action0;

import lambdas.LambdaBase;

/**
 * Supplies the view model factory from W() of the given fragment, fetched each time it is invoked.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Action0 {
    public final i_2 fragment;

    public ViewModelFactoryProvider(i_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.W().l();
    }
}
