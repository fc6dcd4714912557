/*
 * Adapts SettingsBinding inflation to a three-argument Kotlin function so the base fragment can
 * build its binding from a LayoutInflater, a parent and an attach flag. invoke casts the first two
 * arguments and always inflates fragment_setting with attachToParent false, ignoring the third
 * argument.
 */
package com.example.fileconverter.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import app.binding.SettingsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared instance that inflates fragment_setting into a SettingsBinding for
 * SettingFragment's constructor.
 */
public final class SettingFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingFragmentBindingInflater INSTANCE = new SettingFragmentBindingInflater();

    public SettingFragmentBindingInflater() {
        // The descriptor must name SettingsBinding, the same class passed beside it.
        super(3, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/binding/SettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // With false the root view is not added to the parent here, leaving that to the fragment;
        // the parent still supplies layout params.
        return (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting, viewGroup, false);
    }
}
