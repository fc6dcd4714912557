package com.example.fileconverter.ui.activities;

import androidx.activity.ComponentActivity;

import qc.Function0;

import rc.Lambda;

/**
 * Used as ViewModelLazy's last supplier. Returns activity.A() on every call.
 */
public final class ActivityResultProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;


    @Override
    public final Object invoke() {
        return activity.A();
    }

    public ActivityResultProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
