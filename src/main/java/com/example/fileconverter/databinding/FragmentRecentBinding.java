/*
 * Binds the recent files tab: search field, clear button, filter list, file list and empty text,
 * each found by id in the constructor. It also has a view model slot that is filled after
 * inflating.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

/** View binding of version B's recent tab (R.layout.fragment_main_recent), with its view model. */
public final class FragmentRecentBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final EditText searchEditText;
    @NonNull public final ImageView clearButton;
    @NonNull public final RecyclerView filterRecyclerView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyView;
    /**
     * Null until setViewModel is called; the binding registers no listeners with it, so setting it
     * changes no view.
     */
    public MainActivityViewModel mViewModel;

    private FragmentRecentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.searchEditText = rootView.findViewById(R.id.searchEditText);
        this.clearButton = rootView.findViewById(R.id.clearButton);
        this.filterRecyclerView = rootView.findViewById(R.id.filterRecyclerView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.emptyView = rootView.findViewById(R.id.emptyView);
    }

    /**
     * Stores the reference only; a later call swaps the model, and null is accepted.
     */
    public void setViewModel(MainActivityViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The same parent rules as LayoutInflater.inflate apply: with attachToParent true the
        // returned root is parent, so the lookups search the whole parent.
        return new FragmentRecentBinding(inflater.inflate(R.layout.fragment_main_recent, parent, attachToParent));
    }
}
