package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.o_2;

import qc.a_2;

import rc.i_2;

/**
 * Supplies a0().A() of the fragment, the second producer for RecentFragment's mainViewModel.
 */
public final class RecentFragmentViewModelStoreOwnerProducer extends i_2 implements a_2 {
    public final o_2 $this_viewModels;

    public RecentFragmentViewModelStoreOwnerProducer(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        return this.$this_viewModels.a0().A();
    }
}
