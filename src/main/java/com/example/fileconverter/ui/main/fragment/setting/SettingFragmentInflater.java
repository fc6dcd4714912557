/*
 * Function-reference object given to the fragment base class as its binding factory; called with
 * an inflater, a parent and an attach flag, it returns a FragmentSettingBinding. One shared
 * instance is exposed through INSTANCE.
 */
package com.example.fileconverter.ui.main.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.example.fileconverter.databinding.FragmentSettingBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingFragmentInflater INSTANCE = new SettingFragmentInflater();

    public SettingFragmentInflater() {
        // Arity 3 and the signature string describe the referenced three-argument
        // FragmentSettingBinding.inflate overload.
        super(3, FragmentSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentSettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The binding is never attached to the parent here.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The parent is still passed so layout parameters from the container apply, while adding
        // the view is left to the fragment framework.
        return FragmentSettingBinding.inflate(layoutInflater, viewGroup, false);
    }
}
