package com.example.fileconverter.ui.fragments;

import androidx.fragment.app.o_2;
import androidx.lifecycle.j0_2;

import qc.a_2;

import rc.i_2;

/**
 * Supplies the factory from a0().T() of the fragment, the third producer for SettingFragment's
 * mainViewModel.
 */
public final class SettingFragmentViewModelFactoryProducer extends i_2 implements a_2 {
    public final o_2 $this_viewModels;

    public SettingFragmentViewModelFactoryProducer(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        j0_2.b_2 factory = this.$this_viewModels.a0().T();
        return factory;
    }
}
