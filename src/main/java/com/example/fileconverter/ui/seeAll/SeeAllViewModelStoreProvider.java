package com.example.fileconverter.ui.seeAll;

import androidx.activity.ComponentActivity;

import tc.a_2;

import uc.j_2;

/**
 * Deferred provider that keeps only the activity and calls into it when invoked, never at
 * construction.
 */
public final class SeeAllViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity $activity;

    public SeeAllViewModelStoreProvider(ComponentActivity seeAllActivity) {
        super(0);
        this.$activity = seeAllActivity;
    }

    @Override
    public final Object b() {
        return this.$activity.r();
    }
}
