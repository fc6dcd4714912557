/*
 * Supplies the host activity's ViewModelStore to the fragment's lazy view model, scoping that
 * model to the activity and sharing it instead of tying it to the fragment.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
