/*
 * Function object that inflates activity_conversion into a FileConversionBinding from a
 * LayoutInflater, in the form a Kotlin function reference takes.
 */
package com.example.fileconverter.ui.activities;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.binding.FileConversionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityConversionInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityConversionInflater INSTANCE = new ActivityConversionInflater();

    public ActivityConversionInflater() {
        // The arity, owner class, method name and JVM signature passed up only describe the
        // reference. invoke below does the work.
        super(1, FileConversionBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityConversionBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with no parent and attachToParent false, so the binding's root
        // comes back detached for the caller to place.
        return (FileConversionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_conversion, null, false);
    }
}
