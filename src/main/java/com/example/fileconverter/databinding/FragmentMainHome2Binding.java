/*
 * Binds the home fragment's layout: its root plus the menu and settings buttons, search field,
 * tools and recent files lists, view-all button, empty text and progress bar, each found by id
 * once at construction. Unlike the activity bindings, inflate takes a parent and an attach flag,
 * for use from a fragment.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

/** View binding of version B's home (R.layout.fragment_main_home2). */
public final class FragmentMainHome2Binding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView menuButton;
    @NonNull public final ImageView settingsButton;
    @NonNull public final EditText searchInput;
    @NonNull public final RecyclerView toolsList;
    @NonNull public final TextView viewAllButton;
    @NonNull public final RecyclerView recentFilesList;
    @NonNull public final TextView emptyView;
    @NonNull public final ProgressBar progressView;

    private FragmentMainHome2Binding(@NonNull View rootView) {
        this.rootView = rootView;
        this.menuButton = rootView.findViewById(R.id.menuButton);
        this.settingsButton = rootView.findViewById(R.id.settingsButton);
        this.searchInput = rootView.findViewById(R.id.searchInput);
        this.toolsList = rootView.findViewById(R.id.toolsList);
        this.viewAllButton = rootView.findViewById(R.id.viewAllButton);
        this.recentFilesList = rootView.findViewById(R.id.recentFilesList);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.progressView = rootView.findViewById(R.id.progressView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the layout root is
        // returned. With true, LayoutInflater returns parent itself, so rootView and getRoot
        // become the parent and the lookups search below it.
        return new FragmentMainHome2Binding(inflater.inflate(R.layout.fragment_main_home2, parent, attachToParent));
    }
}
