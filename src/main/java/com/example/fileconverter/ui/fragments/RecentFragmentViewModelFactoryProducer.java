/*
 * Returns the host activity's default ViewModelProvider.Factory, which is used only when the
 * activity's store holds no MainActivityViewModel yet; requireActivity() throws if the fragment is
 * detached.
 */
package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory (requireActivity()), the third producer for
 * RecentFragment's mainViewModel.
 */
public final class RecentFragmentViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public RecentFragmentViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
