/*
 * Wraps FragmentMainHome2Binding.inflate as a three-argument Kotlin function object; the name and
 * signature strings given to FunctionReferenceImpl describe that target.
 */
package com.example.fileconverter.ui.main.fragment.mainFragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import com.example.fileconverter.databinding.FragmentMainHome2Binding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to FragmentMainHome2Binding.inflate(LayoutInflater, ViewGroup, boolean), used as the
 * fragment's binding factory.
 */
public final class MainHomeFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final MainHomeFragmentInflater INSTANCE = new MainHomeFragmentInflater();

    public MainHomeFragmentInflater() {
        super(3, FragmentMainHome2Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentMainHome2Binding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // A null inflater throws NullPointerException naming p0. parent may be null, and an
        // argument of the wrong type fails in the casts above with ClassCastException.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachArg is never read: false is always passed, so the view comes back unattached for
        // the fragment to add.
        return FragmentMainHome2Binding.inflate(inflater, parent, false);
    }
}
