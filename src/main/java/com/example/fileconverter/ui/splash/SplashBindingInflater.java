package com.example.fileconverter.ui.splash;

import a0.t_2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySplashNewBinding;

import tc.l_2;

import uc.i_2;

/**
 * Singleton function given to BaseBindingActivity. It inflates activity_splash_new, and the
 * descriptor string names the binding's static inflate method.
 */
public final class SplashBindingInflater extends i_2 implements l_2 {
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

    public SplashBindingInflater() {
        super(1, ActivitySplashNewBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySplashNewBinding;");
    }

    @Override
    public final Object k(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        t_2.v(p0, "p0");
        int initFlag = ActivitySplashNewBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = c_2.a;
        // Inflated with no parent and not attached, so attaching the root view is left to the
        // caller.
        return ViewDataBinding.P(p0, R.layout.activity_splash_new, null, false, null);
    }
}
