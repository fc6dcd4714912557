/*
 * Supplies an activity's default view model creation extras, read fresh on each invoke rather than
 * kept from construction.
 */
package com.example.fileconverter.ui.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Used as ViewModelLazy's last supplier. Returns activity.getDefaultViewModelCreationExtras() on every call.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }
}
