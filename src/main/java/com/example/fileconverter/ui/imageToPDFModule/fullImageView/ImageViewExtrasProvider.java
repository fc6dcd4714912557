package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import androidx.activity.ComponentActivity;

import uc.j_2;

/**
 * Supplier for the view model delegate; it keeps the activity and reads l() only when called.
 */
public final class ImageViewExtrasProvider extends j_2 implements tc.a_2{

    /**
     * Supplies a value from the activity to the view model lazy.
     */
    @Override
    public final Object b(){
        return this.activity.l();
    }

    public ImageViewExtrasProvider(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    public final ComponentActivity activity;
}
