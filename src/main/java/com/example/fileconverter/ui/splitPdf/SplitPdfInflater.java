package com.example.fileconverter.ui.splitPdf;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import databinding.ActivitySplitPdfBinding;

import lambdas.OneArgFunction;

import runtime.FunctionRefBase;

/**
 * Function object given to BindingActivity that turns a LayoutInflater into the split screen's
 * binding.
 */
public final class SplitPdfInflater extends FunctionRefBase implements OneArgFunction {
    public static final SplitPdfInflater INSTANCE = new SplitPdfInflater();

    @Override
    public final Object invoke(Object p0) {
        // Any argument other than a LayoutInflater throws ClassCastException.
        LayoutInflater lf = (LayoutInflater) p0;
        // Inflated with no parent and not attached.
        return ViewDataBinding.inflateInternal(lf, R.layout.activity_split_pdf, null, false, null);
    }

    public SplitPdfInflater() {
        // Arity 1, plus the owner class and JVM signature of the referenced inflate method.
        super(1, ActivitySplitPdfBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/example/fileconverter/databinding/ActivitySplitPdfBinding;");
    }
}
