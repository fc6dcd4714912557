/*
 * Adapts RecentFilesBinding inflation to a three-argument Kotlin function so the base fragment can
 * build its binding from a LayoutInflater, a parent and an attach flag. invoke casts the first two
 * arguments and always inflates fragment_recent with attachToParent false, ignoring the third
 * argument.
 */
package com.example.fileconverter.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.binding.RecentFilesBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared instance that inflates fragment_recent into a RecentFilesBinding for RecentFragment's
 * constructor.
 */
public final class RecentFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RecentFragmentBindingInflater INSTANCE = new RecentFragmentBindingInflater();

    public RecentFragmentBindingInflater() {
        // The descriptor must name RecentFilesBinding, the same class passed beside it.
        super(3, RecentFilesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/RecentFilesBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // With false the root view is not added to the parent here, leaving that to the fragment;
        // the parent still supplies layout params.
        return (RecentFilesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recent, viewGroup, false);
    }
}
