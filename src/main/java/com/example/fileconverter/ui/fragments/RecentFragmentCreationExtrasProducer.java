package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras (requireActivity()), the second producer
 * for RecentFragment's mainViewModel.
 */
public final class RecentFragmentCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public RecentFragmentCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
