/*
 * Toggles the search field on each tap of the search button. The current state is read from the
 * field's own visibility, not kept in a separate flag.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.view.View;

import com.example.fileconverter.databinding.ActivityConvertPdfactivityBinding;

/** The search button: shows or hides the search field. */
public final class SearchToggleClickListener implements View.OnClickListener {
    public final ActivityConvertPdfactivityBinding views;
    public final ConvertPDFActivity activity;
    public final int id;

    public SearchToggleClickListener(ActivityConvertPdfactivityBinding views, ConvertPDFActivity activity, int id) {
        this.views = views;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        boolean show = views.searchEditText.getVisibility() != View.VISIBLE;
        views.searchEditText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            views.searchEditText.requestFocus();
        } else {
            // setText runs any attached TextWatcher, so with the search watcher attached, the list
            // is refiltered with an empty query when the field hides.
            views.searchEditText.setText("");
        }
    }
}
