package com.example.fileconverter.ui.seeAll;

import a0.t_2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySeeAllBinding;

import tc.l_2;

import uc.i_2;

/**
 * Singleton function given to BindingActivity. It inflates activity_see_all, and the descriptor
 * string names the binding's static inflate method.
 */
public final class SeeAllBindingInflater extends i_2 implements l_2 {
    public static final SeeAllBindingInflater INSTANCE = new SeeAllBindingInflater();

    public SeeAllBindingInflater() {
        super(1, ActivitySeeAllBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySeeAllBinding;");
    }

    @Override
    public final Object k(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        t_2.v(p0, "p0");
        int initFlag = ActivitySeeAllBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with no parent and not attached, so attaching the root view is left to the
        // caller.
        return ViewDataBinding.P(p0, R.layout.activity_see_all, null, false, null);
    }
}
