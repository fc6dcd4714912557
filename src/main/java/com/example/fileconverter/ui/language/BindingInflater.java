package com.example.fileconverter.ui.language;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import databinding.ActivityChooseLanguageBinding;

import functions.UnaryFunction;

import internal.FunctionRef;

/**
 * Function object that BaseActivity receives. It inflates activity_choose_language with no parent
 * and without attaching it.
 */
public final class BindingInflater extends FunctionRef implements UnaryFunction {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ActivityChooseLanguageBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityChooseLanguageBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a LayoutInflater fails here with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) obj;
        // Touches the binding and mapper classes before inflating
        int i = ActivityChooseLanguageBinding.STABLE;
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityChooseLanguageBinding) ViewDataBinding.P(inflater, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.layout.activity_choose_language, null, false, null);
    }
}
