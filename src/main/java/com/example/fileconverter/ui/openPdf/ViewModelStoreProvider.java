package com.example.fileconverter.ui.openPdf;

import androidx.activity.ComponentActivity;

import tc.a_2;

import uc.j_2;

/** Supplies the view model store of the activity. */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // This is called lazily by ViewModelLazy, on the first request for the view model, not at
        // construction.
        return activity.r();
    }
}
