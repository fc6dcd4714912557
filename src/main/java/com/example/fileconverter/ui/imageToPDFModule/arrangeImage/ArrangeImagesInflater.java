/*
 * Lets the base activity build ActivityImageViewBinding's arrange counterpart: the single shared
 * instance is passed to the BaseBindingActivity constructor, and invoke takes a LayoutInflater and
 * returns ActivityArrangeImagesBinding.inflate of it.
 */
package com.example.fileconverter.ui.imageToPDFModule.arrangeImage;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;


import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import com.example.fileconverter.databinding.ActivityArrangeImagesBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ArrangeImagesInflater extends FunctionReferenceImpl implements Function1{

    public static final ArrangeImagesInflater instance;
    /**
     * Returns the binding object for the given LayoutInflater.
     */
    @Override
    public final Object invoke(Object obj){
        // The argument arrives untyped, so it is cast and then checked; a null inflater throws
        // with the name p0.
        LayoutInflater layoutInflater = (LayoutInflater)obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityArrangeImagesBinding.inflate(layoutInflater);
    }

    static {
        instance = new ArrangeImagesInflater();
    }

    public ArrangeImagesInflater()
    {
        // Arity 1 matches the single LayoutInflater argument of invoke.
        super(1, ActivityArrangeImagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityArrangeImagesBinding;", 0);
    }
}
