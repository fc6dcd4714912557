package com.example.fileconverter.ui.openPdf;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import databinding.ActivityOpenPdfBinding;

import tc.l_2;

import uc.i_2;

/** Inflates the binding of the PDF viewer screen. */
public final class Inflater extends i_2 implements l_2 {
    public static final Inflater INSTANCE = new Inflater();

    @Override
    public final Object k(Object o) {
        // The single argument is always a LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) o;
        // The layout is inflated with no parent and is not attached, so placing the root view is
        // left to the caller.
        return (ActivityOpenPdfBinding) ViewDataBinding.P(inflater,
                com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.layout.activity_open_pdf, null, false,
                null);
    }

    public Inflater() {
        // The signature string names the binding's inflate method and must change if
        // ActivityOpenPdfBinding is moved or renamed.
        super(1, ActivityOpenPdfBinding.class,
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivityOpenPdfBinding;");
    }
}
