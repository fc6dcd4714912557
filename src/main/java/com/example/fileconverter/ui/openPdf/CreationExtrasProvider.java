package com.example.fileconverter.ui.openPdf;

import androidx.activity.ComponentActivity;

import tc.a_2;

import uc.j_2;

/** Supplies the default view model creation extras of the activity. */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // This is called lazily by ViewModelLazy, on the first request for the view model, not at
        // construction.
        return activity.l();
    }
}
