package com.example.fileconverter.ui.activities;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.binding.FileConversionBinding;

import g3.Intrinsics;

import qc.Function1;

import rc.h_2;

/**
 * Function object that inflates activity_conversion through data binding, with no parent and
 * without attaching to one.
 */
public final class ActivityConversionInflater extends h_2 implements Function1 {
    public static final ActivityConversionInflater INSTANCE = new ActivityConversionInflater();

    public ActivityConversionInflater() {
        super(1, FileConversionBinding.class,
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityConversionBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LayoutInflater throws ClassCastException, and a null one
        // fails the parameter check.
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        int flagNone = FileConversionBinding.FLAG_NONE;
        DataBinderMapperImpl mapper = d_2.a;
        return (FileConversionBinding) ViewDataBinding.m(inflater, R.layout.activity_conversion, null, false);
    }
}
