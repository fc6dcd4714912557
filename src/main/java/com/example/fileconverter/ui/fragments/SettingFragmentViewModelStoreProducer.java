package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view-model store (requireActivity()), the first producer for SettingFragment's
 * mainViewModel.
 */
public final class SettingFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public SettingFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_viewModels.requireActivity().getViewModelStore();
        return store;
    }
}
