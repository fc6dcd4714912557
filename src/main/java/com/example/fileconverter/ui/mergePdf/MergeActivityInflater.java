/*
 * Function-reference object that MergeActivity passes to its base class as the binding factory;
 * given a LayoutInflater, it inflates ActivityMergeBinding with no parent view. One shared
 * instance is exposed through INSTANCE.
 */
package com.example.fileconverter.ui.mergePdf;

import android.view.LayoutInflater;

import com.example.fileconverter.databinding.ActivityMergeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MergeActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final MergeActivityInflater INSTANCE = new MergeActivityInflater();

    public MergeActivityInflater() {
        // Arity 1 and the signature string describe the referenced one-argument inflate method.
        super(1, ActivityMergeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityMergeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        return ActivityMergeBinding.inflate(layoutInflater);
    }
}
