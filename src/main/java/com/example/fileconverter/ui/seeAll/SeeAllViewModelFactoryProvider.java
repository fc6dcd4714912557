/*
 * Zero-argument callback returning the activity's default ViewModelProvider factory.
 * SeeAllActivity hands it to ViewModelLazy, which builds the view model with it on first access.
 */
package com.example.fileconverter.ui.seeAll;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeeAllViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public SeeAllViewModelFactoryProvider(ComponentActivity seeAllActivity) {
        super(0);
        this.$activity = seeAllActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
