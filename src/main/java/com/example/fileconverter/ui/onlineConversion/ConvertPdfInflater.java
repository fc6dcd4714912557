/*
 * A single shared function reference that turns a LayoutInflater into the conversion screen's
 * binding. INSTANCE is handed to ConvertPDFActivity's base class constructor.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.view.LayoutInflater;

import com.example.fileconverter.databinding.ActivityConvertPdfactivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Inflates the binding of the conversion screen. */
public final class ConvertPdfInflater extends FunctionReferenceImpl implements Function1 {
    public static final ConvertPdfInflater INSTANCE = new ConvertPdfInflater();

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        return ActivityConvertPdfactivityBinding.inflate(inflater);
    }

    public ConvertPdfInflater() {
        // Arity 1 plus the owner class, name and JVM signature identify the referenced inflate
        // method to Kotlin's function reference support.
        super(1, ActivityConvertPdfactivityBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityConvertPdfactivityBinding;", 0);
    }
}
