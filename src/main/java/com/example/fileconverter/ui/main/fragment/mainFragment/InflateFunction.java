package com.example.fileconverter.ui.main.fragment.mainFragment;

import a0.t_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.FragmentMainHome2Binding;

import functions.Action3;

import lambdas.FunctionReferenceBase;

/**
 * Reference to FragmentMainHome2Binding.inflate(LayoutInflater, ViewGroup, boolean), used as the
 * fragment's binding factory.
 */
public final class InflateFunction extends FunctionReferenceBase implements Action3<LayoutInflater, ViewGroup, Boolean, FragmentMainHome2Binding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    public InflateFunction() {
        super(3, FragmentMainHome2Binding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/fileconverter/databinding/FragmentMainHome2Binding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        Boolean attach = Boolean.FALSE;
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        t_2.v(inflater, "p0");
        int ignored = FragmentMainHome2Binding.e0;
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentMainHome2Binding) ViewDataBinding.P(inflater, R.layout.fragment_main_home2, parent, attachToParent, null);
    }
}
