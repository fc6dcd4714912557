package com.example.fileconverter.ui.openPdf;

import android.view.View;

/**
 * The viewer's more button: a secondary click of
 * the view model, which ObserveEvents answers with the menu.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final OpenPdfActivity activity;
    public final int id;

    public MoreClickListener(OpenPdfActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        OpenPdfActivity.getViewModel(activity).onSecondaryClick(view);
    }
}
