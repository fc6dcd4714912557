package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.o_2;
import androidx.lifecycle.l0_2;

import qc.a_2;

import rc.i_2;

/**
 * Supplies the store from a0().L() of the fragment, the first producer for RecentFragment's
 * mainViewModel.
 */
public final class RecentFragmentViewModelStoreProducer extends i_2 implements a_2 {
    public final o_2 $this_viewModels;

    public RecentFragmentViewModelStoreProducer(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        l0_2 store = this.$this_viewModels.a0().L();
        return store;
    }
}
