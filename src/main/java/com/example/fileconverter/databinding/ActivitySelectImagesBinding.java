/*
 * Holds the image selection screen's root view and its six child views, each found by id once when
 * the binding is built. Callers get an instance only through inflate, then hand getRoot to the
 * activity.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the image selection screen (R.layout.activity_select_images). */
public final class ActivitySelectImagesBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView selectImagesRv;
    @NonNull public final TextView emptyView;
    /**
     * Typed as plain View, so the layout may use any view type here; only View members such as
     * click handling work without a cast.
     */
    @NonNull public final View backButton;
    @NonNull public final TextView doneButton;
    @NonNull public final TextView folderButton;
    @NonNull public final TextView selectAllButton;

    private ActivitySelectImagesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.selectImagesRv = rootView.findViewById(R.id.selectImagesRv);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.doneButton = rootView.findViewById(R.id.doneButton);
        this.folderButton = rootView.findViewById(R.id.folderButton);
        this.selectAllButton = rootView.findViewById(R.id.selectAllButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any container
        // until something such as setContentView attaches it.
        return new ActivitySelectImagesBinding(inflater.inflate(R.layout.activity_select_images, null, false));
    }
}
