/*
 * Zero-argument function object that makes RecentFragment's view model lazy use the host
 * activity's store, so the fragment shares the activity's instance.
 */
package com.example.fileconverter.ui.main.fragment.recent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read lazily, so the fragment must be attached when the view model is first requested.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
