/*
 * Singleton function reference to ActivitySplashNewBinding.inflate. SplashNew passes it to
 * BaseBindingActivity, so the base class can create the splash screen's view binding from a
 * LayoutInflater.
 */
package com.example.fileconverter.ui.splash;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySplashNewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

    public SplashBindingInflater() {
        // The arity, the method name and the JVM signature describe the referenced inflate method
        // to Kotlin reflection.
        super(1, ActivitySplashNewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySplashNewBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivitySplashNewBinding.inflate(inflater);
    }
}
