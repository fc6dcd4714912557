/*
 * Inflates the arrange screen's layout and keeps direct references to its list, its count and
 * empty texts and three buttons, each looked up once by id in the constructor. inflate builds the
 * tree without a parent and unattached, and getRoot hands back its top view for the activity to
 * show.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the arrange-images screen (R.layout.activity_arrange_images). */
public final class ActivityArrangeImagesBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView selectedCountText;
    @NonNull public final TextView emptyView;
    @NonNull public final View backButton;
    @NonNull public final View createButton;
    @NonNull public final View optionsButton;

    private ActivityArrangeImagesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.selectedCountText = rootView.findViewById(R.id.selectedCountText);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.createButton = rootView.findViewById(R.id.createButton);
        this.optionsButton = rootView.findViewById(R.id.optionsButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArrangeImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not resolved against any container;
        // the caller attaches the root itself, for example through setContentView.
        return new ActivityArrangeImagesBinding(inflater.inflate(R.layout.activity_arrange_images, null, false));
    }
}
