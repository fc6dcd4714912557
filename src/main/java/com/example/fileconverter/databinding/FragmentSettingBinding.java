/*
 * Binds the settings tab by its root only. The five rows are looked up when setViewModel runs, not
 * in the constructor, and each row gets one click listener that forwards the tapped View.
 */
package com.example.fileconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

/**
 * View binding of version B's settings tab over the settings layout (R.layout.fragment_setting):
 * a row tap goes to the view model with the row's id.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull private final View rootView;
    public MainActivityViewModel mViewModel;

    private FragmentSettingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    public void setViewModel(MainActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        // The listeners capture viewModel itself, so reassigning mViewModel later does not
        // redirect clicks, and calling setViewModel again replaces each row's listener. A null
        // viewModel throws NullPointerException at the method reference, after mViewModel is
        // already set.
        for (int row : new int[] {R.id.layoutLanguage, R.id.layoutShare, R.id.layoutRate, R.id.layoutPrivacy, R.id.layoutTerms}) {
            rootView.findViewById(row).setOnClickListener(viewModel::onDocumentClick);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, parent, attachToParent));
    }
}
