/*
 * A single shared function reference that turns a LayoutInflater into the PDF viewer's binding,
 * handed to OpenPdfActivity's base class constructor.
 */
package com.example.fileconverter.ui.openPdf;

import android.view.LayoutInflater;

import com.example.fileconverter.databinding.ActivityOpenPdfBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Inflates the binding of the PDF viewer screen. */
public final class OpenPdfInflater extends FunctionReferenceImpl implements Function1 {
    public static final OpenPdfInflater INSTANCE = new OpenPdfInflater();

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        return ActivityOpenPdfBinding.inflate(inflater);
    }

    public OpenPdfInflater() {
        // Arity 1 plus the owner class, name and JVM signature identify the referenced inflate
        // method to Kotlin's function reference support.
        super(1, ActivityOpenPdfBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityOpenPdfBinding;", 0);
    }
}
