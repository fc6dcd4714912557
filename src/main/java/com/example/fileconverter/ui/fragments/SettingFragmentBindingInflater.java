package com.example.fileconverter.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.FragmentSettingBinding;

import qc.q_2;

import rc.h_2;

/**
 * Shared instance that inflates fragment_setting into a FragmentSettingBinding for
 * SettingFragment's constructor.
 */
public final class SettingFragmentBindingInflater extends h_2 implements q_2<LayoutInflater, ViewGroup, Boolean, FragmentSettingBinding> {
    public static final SettingFragmentBindingInflater INSTANCE = new SettingFragmentBindingInflater();

    public SettingFragmentBindingInflater() {
        // The descriptor must name FragmentSettingBinding, the same class passed beside it.
        super(3, FragmentSettingBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentSettingBinding;");
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg) {
        // Only the inflater and the parent are read; attaching is always false, so the view is not
        // added to the parent here.
        Boolean attach = Boolean.FALSE;
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        return (FragmentSettingBinding) ViewDataBinding.m(inflater, R.layout.fragment_setting, viewGroup, attachToParent);
    }
}
