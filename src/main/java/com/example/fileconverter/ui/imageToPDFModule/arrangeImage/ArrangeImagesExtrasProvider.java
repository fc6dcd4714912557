package com.example.fileconverter.ui.imageToPDFModule.arrangeImage;

import androidx.activity.ComponentActivity;

import tc.a_2;

import uc.j_2;

/**
 * Supplier for the view model delegate; it keeps the activity and reads l() only when b() runs.
 */
public final class ArrangeImagesExtrasProvider extends j_2 implements a_2
{
    /**
     * Supplies a value from the activity to the view model lazy.
     */
    @Override
    public final Object b(){
        return this.activity.l();
    }
    public ArrangeImagesExtrasProvider(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    public final ComponentActivity activity;
}
