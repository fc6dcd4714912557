/*
 * Holds the split screen's root and four child views (page list, status text, back and split
 * buttons), each looked up by id once in the constructor. inflate creates the view tree and passes
 * it to bind, which also accepts a root that was inflated elsewhere.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the split screen (R.layout.activity_split_pdf). */
public final class ActivitySplitPdfBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView statusText;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView splitButton;

    private ActivitySplitPdfBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.splitButton = rootView.findViewById(R.id.splitButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Going through bind keeps a single construction path for fresh and existing views.
        return bind(inflater.inflate(R.layout.activity_split_pdf, null, false));
    }

    @NonNull
    public static ActivitySplitPdfBinding bind(@NonNull View rootView) {
        // rootView must already contain the activity_split_pdf ids, because the lookups run
        // against it as given.
        return new ActivitySplitPdfBinding(rootView);
    }
}
