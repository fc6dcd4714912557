package com.example.fileconverter.ui.main.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import databinding.FragmentSettingBinding;

import functions.ThreeArgFunction;

import functionsupport.FunctionReferenceBase;

/**
 * Inflates FragmentSettingBinding for BindingFragment. Whatever the caller wants, the result is
 * never attached to the parent.
 */
public final class SettingFragmentInflater extends FunctionReferenceBase implements ThreeArgFunction<LayoutInflater, ViewGroup, Boolean, FragmentSettingBinding> {
    public static final SettingFragmentInflater INSTANCE = new SettingFragmentInflater();

    public SettingFragmentInflater() {
        // Arity 3 and the signature string describe FragmentSettingBinding.inflate(LayoutInflater,
        // ViewGroup, boolean).
        super(3, FragmentSettingBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentSettingBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        // The binding is never attached to the parent here.
        Boolean attach = Boolean.FALSE;
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // False because the fragment adds the returned root itself. Attaching it here too would
        // give the view a second parent.
        boolean attachToRoot = attach;
        int i = FragmentSettingBinding.SDK_INT;
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.layout.fragment_setting, viewGroup, attachToRoot, null);
    }
}
