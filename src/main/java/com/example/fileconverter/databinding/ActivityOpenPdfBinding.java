/*
 * Binds the PDF viewer screen: the PDFView from the imported pdfviewer library, the file name text
 * and three icons for back, share and more, each looked up once by id. inflate inflates the layout
 * with no parent and routes the root through bind. bind wraps any already-inflated root the same
 * way.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.github.barteksc.pdfviewer.PDFView;

/** View binding of the PDF viewer screen (R.layout.activity_open_pdf). */
public final class ActivityOpenPdfBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final PDFView pdfView;
    @NonNull public final TextView fileNameText;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView shareButton;
    @NonNull public final ImageView moreButton;

    private ActivityOpenPdfBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.pdfView = rootView.findViewById(R.id.pdfView);
        this.fileNameText = rootView.findViewById(R.id.fileNameText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.moreButton = rootView.findViewById(R.id.moreButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the returned root stays unattached
        // until the caller adds it, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_open_pdf, null, false));
    }

    @NonNull
    public static ActivityOpenPdfBinding bind(@NonNull View rootView) {
        return new ActivityOpenPdfBinding(rootView);
    }
}
