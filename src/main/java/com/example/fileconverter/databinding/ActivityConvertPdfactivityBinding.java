/*
 * Wraps the online conversion screen's layout: the list, the search field, the back and search
 * icons, the convert button and the title, each looked up by id once in the constructor. inflate
 * creates the tree with no parent and passes it to bind. bind only wraps a given root, so a view
 * inflated elsewhere gets the same lookups.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of the online conversion screen (R.layout.activity_convert_pdfactivity). */
public final class ActivityConvertPdfactivityBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final EditText searchEditText;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView searchButton;
    @NonNull public final TextView convertButton;
    @NonNull public final TextView titleText;

    private ActivityConvertPdfactivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns the first match under rootView, so each of these ids must occur
        // once in this layout for a field to get the intended view.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.searchEditText = rootView.findViewById(R.id.searchEditText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.searchButton = rootView.findViewById(R.id.searchButton);
        this.convertButton = rootView.findViewById(R.id.convertButton);
        this.titleText = rootView.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConvertPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_convert_pdfactivity, null, false));
    }

    @NonNull
    public static ActivityConvertPdfactivityBinding bind(@NonNull View rootView) {
        return new ActivityConvertPdfactivityBinding(rootView);
    }
}
