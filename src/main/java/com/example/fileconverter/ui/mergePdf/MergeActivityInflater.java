package com.example.fileconverter.ui.mergePdf;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import databinding.ActivityMergeBinding;

import functions.OneArgFunction;

import functionsupport.FunctionReferenceBase;

/**
 * Inflates ActivityMergeBinding for BindingActivity.
 */
public final class MergeActivityInflater extends FunctionReferenceBase implements OneArgFunction {
    public static final MergeActivityInflater INSTANCE = new MergeActivityInflater();

    public MergeActivityInflater() {
        super(1, ActivityMergeBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityMergeBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        int i = ActivityMergeBinding.SDK_INT;
        DataBinderMapperImpl mapper = c_2.a;
        // No parent and attachToRoot false, so the root comes back detached and no parent layout
        // params are applied.
        return (ActivityMergeBinding) ViewDataBinding.inflateInternal(layoutInflater, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.layout.activity_merge, null, false, null);
    }
}
