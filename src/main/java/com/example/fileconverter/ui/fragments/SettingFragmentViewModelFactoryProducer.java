package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory (requireActivity()), the third producer for
 * SettingFragment's mainViewModel.
 */
public final class SettingFragmentViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SettingFragmentViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
