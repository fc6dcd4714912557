/*
 * Zero-argument function object that RecentFragment gives to its view model lazy; it reads the
 * extras from the host activity each time it is invoked.
 */
package com.example.fileconverter.ui.main.fragment.recent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default creation extras
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
