/*
 * Gives SelectImagesActivity's base class a one-argument function that turns a LayoutInflater into
 * an ActivitySelectImagesBinding by calling that binding's own inflate method.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import android.view.LayoutInflater;


import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import com.example.fileconverter.databinding.ActivitySelectImagesBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates activity_select_images through its view binding, which binds the views. It uses no
 * parent and does not attach.
 */
public final class ActivitySelectImagesInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The object keeps no state, so SelectImagesActivity's constructor reuses this one shared
     * instance.
     */
    public static final ActivitySelectImagesInflater INSTANCE = new ActivitySelectImagesInflater();

    public ActivitySelectImagesInflater() {
        // The owner, name and JVM signature describe
        // ActivitySelectImagesBinding.inflate(LayoutInflater) as the function this object stands
        // for.
        super(1, ActivitySelectImagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySelectImagesBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // Any other argument type fails here with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p0;
        return ActivitySelectImagesBinding.inflate(inflater);
    }
}
