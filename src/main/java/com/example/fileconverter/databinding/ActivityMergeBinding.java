/*
 * Gives the merge screen typed access to its file list, the selected-count text, the back icon and
 * the merge button, found by id once when the binding is created. inflate inflates the layout with
 * no parent and passes the root to bind. bind only wraps it, so both routes run the same lookups.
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

/** View binding of the merge screen (R.layout.activity_merge). */
public final class ActivityMergeBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView itemsSelectedText;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView mergeButton;

    private ActivityMergeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Fields are final and set once here, so the binding keeps pointing at these views even if
        // the tree changes later.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.itemsSelectedText = rootView.findViewById(R.id.itemsSelectedText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.mergeButton = rootView.findViewById(R.id.mergeButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_merge, null, false));
    }

    @NonNull
    public static ActivityMergeBinding bind(@NonNull View rootView) {
        return new ActivityMergeBinding(rootView);
    }
}
