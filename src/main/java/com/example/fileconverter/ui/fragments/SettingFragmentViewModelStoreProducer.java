/*
 * Returns the host activity's ViewModelStore on each call, so MainActivityViewModel is scoped to
 * the activity and SettingFragment shares one instance with RecentFragment when both sit in the
 * same activity.
 */
package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view-model store (requireActivity()), the first producer for SettingFragment's
 * mainViewModel.
 */
public final class SettingFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
