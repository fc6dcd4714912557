/*
 * Function reference object wrapping FragmentRecentBinding.inflate with three arguments, so the
 * base fragment can inflate this screen's binding through a generic Function3.
 */
package com.example.fileconverter.ui.main.fragment.recent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.fileconverter.databinding.FragmentRecentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Inflates the binding of the recent files screen for the base fragment
public final class RecentFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single stateless instance, which RecentFragment's constructor passes to its base class.
     */
    public static final RecentFragmentInflater INSTANCE = new RecentFragmentInflater();

    public final FragmentRecentBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
      return FragmentRecentBinding.inflate(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Untyped entry point: it casts each argument and forwards to the typed overload, and
        // arguments of the wrong type throw ClassCastException.
        return invoke((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public RecentFragmentInflater() {
        // Arity 3, plus the owner class, name and JVM signature that identify the referenced
        // inflate method.
        super(3, FragmentRecentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentRecentBinding;", 0);
    }
}
