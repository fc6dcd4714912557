package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the view model delegate; it keeps the activity and reads getDefaultViewModelProviderFactory() only when called.
 */
public final class ImageViewFactoryProvider extends Lambda implements Function0{

    /**
     * Supplies a value from the activity to the view model lazy.
     */
    @Override
    public final Object invoke(){
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ImageViewFactoryProvider(ComponentActivity componentactivity)
    {
        super(0);
        activity = componentactivity;
    }

    public final ComponentActivity activity;
}
