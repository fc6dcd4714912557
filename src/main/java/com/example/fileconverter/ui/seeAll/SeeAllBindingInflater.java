/*
 * Singleton function reference to ActivitySeeAllBinding.inflate. SeeAllActivity passes it to
 * BaseBindingActivity, so the base class can build this screen's view binding from a
 * LayoutInflater.
 */
package com.example.fileconverter.ui.seeAll;

import android.view.LayoutInflater;

import com.example.fileconverter.databinding.ActivitySeeAllBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SeeAllBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SeeAllBindingInflater INSTANCE = new SeeAllBindingInflater();

    public SeeAllBindingInflater() {
        // The arity, the method name and the JVM signature describe the referenced inflate method
        // to Kotlin reflection.
        super(1, ActivitySeeAllBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySeeAllBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivitySeeAllBinding.inflate(inflater);
    }
}
