package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view-model store (requireActivity()), the first producer for RecentFragment's
 * mainViewModel.
 */
public final class RecentFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public RecentFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_viewModels.requireActivity().getViewModelStore();
        return store;
    }
}
