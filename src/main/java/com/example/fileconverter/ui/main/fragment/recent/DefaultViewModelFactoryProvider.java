/*
 * Zero-argument function object that RecentFragment gives to its view model lazy, so the shared
 * view model is built with the host activity's own factory.
 */
package com.example.fileconverter.ui.main.fragment.recent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model factory
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
