/*
 * Holds the see-all screen's search logic. The watcher refilters on each edit, LoadFilesTask calls
 * filter when files arrive, and showSearch switches the field, the search button and the close
 * button together.
 */
package com.example.fileconverter.ui.seeAll;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.fileconverter.databinding.ActivitySeeAllBinding;

import java.util.List;

import app.convert.FileHelper;
import app.model.FileItem;

/**
 * The see-all search: the list shows the files whose name contains the typed text (any case); the
 * search button opens the field, the close button empties and hides it.
 */
public final class SearchWatcher implements TextWatcher {
    public final SeeAllActivity activity;

    public SearchWatcher(SeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        filter(activity, text.toString());
    }

    public static void filter(SeeAllActivity activity, String query) {
        List<FileItem> all = activity.allFiles;
        // allFiles may be null before LoadFilesTask has delivered any files; in that case the
        // return leaves the adapter as it is rather than filtering nothing.
        if (all == null) {
            return;
        }
        activity.fileAdapter.items = FileHelper.filterByName(all, query.trim());
        activity.fileAdapter.notifyDataSetChanged();
    }

    /**
     * The three views always take opposite states: with show true, the field and close button
     * appear and the search button hides, and false reverses all three.
     */
    public static void showSearch(ActivitySeeAllBinding binding, SeeAllActivity activity, boolean show) {
        binding.searchEditText.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.searchButton.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.closeSearchButton.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            binding.searchEditText.requestFocus();
        } else {
            // Emptying the text runs any attached watcher, which refilters the list with an empty
            // query; the keyboard is then hidden because the field is gone.
            binding.searchEditText.setText("");
            FileHelper.hideSoftKeyboard(activity);
        }
    }
}
