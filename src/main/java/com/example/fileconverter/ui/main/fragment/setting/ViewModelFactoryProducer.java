/*
 * Gives the fragment's lazy view model the host activity's default ViewModelProvider factory, so
 * the model is created exactly as the activity would create it.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached when the lazy is first read.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
