package com.example.fileconverter.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.FragmentRecentBinding;

import qc.q_2;

import rc.h_2;

/**
 * Shared instance that inflates fragment_recent into a FragmentRecentBinding for RecentFragment's
 * constructor.
 */
public final class RecentFragmentBindingInflater extends h_2 implements q_2<LayoutInflater, ViewGroup, Boolean, FragmentRecentBinding> {
    public static final RecentFragmentBindingInflater INSTANCE = new RecentFragmentBindingInflater();

    public RecentFragmentBindingInflater() {
        // The descriptor must name FragmentRecentBinding, the same class passed beside it.
        super(3, FragmentRecentBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentRecentBinding;");
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg) {
        // Only the inflater and the parent are read; attaching is always false, so the view is not
        // added to the parent here.
        Boolean attach = Boolean.FALSE;
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        return (FragmentRecentBinding) ViewDataBinding.m(inflater, R.layout.fragment_recent, viewGroup, attachToParent);
    }
}
