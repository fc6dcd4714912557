package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.ActivitySelectImagesBinding;
import functions.UnaryFunction;
import runtime.MethodReference;

/**
 * Inflates activity_select_images through data binding's inflateInternal, which does its own view
 * binding. It uses no parent and no component and does not attach.
 */
public final class ActivitySelectImagesInflater extends MethodReference implements UnaryFunction {
    public static final ActivitySelectImagesInflater INSTANCE = new ActivitySelectImagesInflater();

    public ActivitySelectImagesInflater() {
        super(1, ActivitySelectImagesBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySelectImagesBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        return (ActivitySelectImagesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_select_images, null, false, null);
    }
}
