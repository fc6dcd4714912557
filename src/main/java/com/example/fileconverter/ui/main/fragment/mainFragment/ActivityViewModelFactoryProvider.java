package com.example.fileconverter.ui.main.fragment.mainFragment;

import a0.t_2;

import androidx.fragment.app.i_2;
import androidx.lifecycle.i0_2;

import functions.Action0;

import lambdas.LambdaBase;

/**
 * Supplies the default view model factory from W(). The check message names it as
 * requireActivity().defaultViewModelProviderFactory.
 */
public final class ActivityViewModelFactoryProvider extends LambdaBase implements Action0 {
    public final i_2 fragment;

    public ActivityViewModelFactoryProvider(i_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        i0_2.b_2 factory = this.fragment.W().y();
        t_2.u(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
