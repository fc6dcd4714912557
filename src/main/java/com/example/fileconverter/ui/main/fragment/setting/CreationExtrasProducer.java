/*
 * Supplies the host activity's default view-model creation extras to the fragment's lazy view
 * model, so the model is built with the activity's extras.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this must only run once the
        // lazy value is first read after attachment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
