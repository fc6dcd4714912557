/*
 * Function-reference object that turns a LayoutInflater into an ActivitySplitPdfBinding through
 * the binding's static inflate method; the single shared INSTANCE is what SplitPdfActivity passes
 * to its base class to build its views.
 */
package com.example.fileconverter.ui.splitPdf;

import android.view.LayoutInflater;

import com.example.fileconverter.databinding.ActivitySplitPdfBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SplitPdfInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplitPdfInflater INSTANCE = new SplitPdfInflater();

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a LayoutInflater throws ClassCastException here.
        LayoutInflater inflater = (LayoutInflater) p0;
        return ActivitySplitPdfBinding.inflate(inflater);
    }

    public SplitPdfInflater() {
        // Arity 1, plus the owner class, name and JVM signature of the referenced inflate method.
        super(1, ActivitySplitPdfBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySplitPdfBinding;", 0);
    }
}
