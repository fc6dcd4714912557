package com.example.fileconverter.ui.imageToPDFModule.arrangeImage;

import a0.t_2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.ActivityArrangeImagesBinding;

import tc.l_2;

import uc.i_2;

/**
 * Function object that inflates activity_arrange_images into its binding; one shared instance is
 * built in the static block.
 */
public final class ArrangeImagesInflater extends i_2 implements l_2{

    public static final ArrangeImagesInflater instance;
    /**
     * Returns the binding object for the given LayoutInflater.
     */
    @Override
    public final Object k(Object obj){
        LayoutInflater layoutInflater = (LayoutInflater)obj;
        t_2.v(layoutInflater, "p0");
        int i = ActivityArrangeImagesBinding.classInit;
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityArrangeImagesBinding)ViewDataBinding.P(layoutInflater, R.layout.activity_arrange_images, null, false, null);
    }

    static {
        instance = new ArrangeImagesInflater();
    }

    public ArrangeImagesInflater()
    {
        // Arity 1 matches the single LayoutInflater argument of k.
        super(1, ActivityArrangeImagesBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityArrangeImagesBinding;");
    }
}
