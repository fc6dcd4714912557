/*
 * Kotlin function object that turns a LayoutInflater into the language screen's binding; the
 * activity passes its INSTANCE to the base class. invoke inflates activity_choose_language through
 * DataBindingUtil, without a parent and unattached.
 */
package com.example.fileconverter.ui.language;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.LanguageBindingBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChooseLanguageInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChooseLanguageInflater INSTANCE = new ChooseLanguageInflater();

    public ChooseLanguageInflater() {
        // Arity 1 and the signature describe the referenced inflate method; invoke itself calls
        // DataBindingUtil instead.
        super(1, LanguageBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/binding/LanguageBindingBase;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        return (LanguageBindingBase) DataBindingUtil.inflate(inflater, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.layout.activity_choose_language, null, false);
    }
}
