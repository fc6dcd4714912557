/*
 * Hands the view model lookup the host activity's default factory, so the view model is built
 * exactly as the activity would build it. The factory is fetched afresh on each invoke, and
 * requireActivity() throws if the fragment is not attached at that moment.
 */
package com.example.fileconverter.ui.main.fragment.mainFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default view model factory from requireActivity(). The check message names it as
 * requireActivity().defaultViewModelProviderFactory.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws, quoting this expression, if the activity ever yields null instead of a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
