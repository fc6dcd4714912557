package com.example.fileconverter.ui.imageToPDFModule.fullImageView;

import a0.t_2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.ActivityImageViewBinding;

import tc.l_2;

import uc.i_2;

/**
 * Function object that inflates activity_image_view into its binding; one shared instance is built
 * in the static block.
 */
public final class ImageViewInflater extends i_2 implements l_2{

    public static final ImageViewInflater instance;
    /**
     * Returns the binding object for the given LayoutInflater.
     */
    @Override
    public final Object k(Object obj){
        LayoutInflater layoutInflater = (LayoutInflater)obj;
        t_2.v(layoutInflater, "p0");
        int i = ActivityImageViewBinding.classInit;
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityImageViewBinding)ViewDataBinding.P(layoutInflater, R.layout.activity_image_view, null, false, null);
    }

    static {
        instance = new ImageViewInflater();
    }

    public ImageViewInflater()
    {
        // Arity 1 matches the single LayoutInflater argument of k.
        super(1, ActivityImageViewBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityImageViewBinding;");
    }
}
