/*
 * Inflates the full image view's layout, whose only referenced child is the RecyclerView found by
 * id in the private constructor. getRoot returns the inflated top view.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the full image view (R.layout.activity_image_view). */
public final class ActivityImageViewBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView recyclerView;

    private ActivityImageViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches the returned root, for
        // example with setContentView.
        return new ActivityImageViewBinding(inflater.inflate(R.layout.activity_image_view, null, false));
    }
}
