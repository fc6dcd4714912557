/*
 * Binds the result screen: six TextViews (name, path, ready, info, details, summary), the file
 * icon, the back and home icons and the open button. The constructor looks each one up once by id.
 * inflate inflates the layout without a parent and passes the root to bind, which just wraps it,
 * so both routes fill the same fields.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the "PDF created" result screen (R.layout.activity_pdf_created). */
public final class ActivityPdfCreatedBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView fileNameText;
    @NonNull public final TextView filePathText;
    @NonNull public final TextView readyText;
    @NonNull public final TextView fileInfoText;
    @NonNull public final TextView fileDetailsText;
    @NonNull public final TextView fileSummaryText;
    @NonNull public final ImageView fileIcon;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView homeButton;
    @NonNull public final TextView openButton;

    private ActivityPdfCreatedBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Views are resolved here, not on each access, so screen code that reads these fields pays
        // for no repeated tree search.
        this.fileNameText = rootView.findViewById(R.id.fileNameText);
        this.filePathText = rootView.findViewById(R.id.filePathText);
        this.readyText = rootView.findViewById(R.id.readyText);
        this.fileInfoText = rootView.findViewById(R.id.fileInfoText);
        this.fileDetailsText = rootView.findViewById(R.id.fileDetailsText);
        this.fileSummaryText = rootView.findViewById(R.id.fileSummaryText);
        this.fileIcon = rootView.findViewById(R.id.fileIcon);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.homeButton = rootView.findViewById(R.id.homeButton);
        this.openButton = rootView.findViewById(R.id.openButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Each call builds a fresh tree and binding; nothing is reused between calls.
        return bind(inflater.inflate(R.layout.activity_pdf_created, null, false));
    }

    @NonNull
    public static ActivityPdfCreatedBinding bind(@NonNull View rootView) {
        return new ActivityPdfCreatedBinding(rootView);
    }
}
