/*
 * Refilters the conversion list on every edit of the search field. ObserveFiles also calls filter
 * directly when new files arrive, so in either case the shown list follows the current query.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.text.Editable;
import android.text.TextWatcher;

import app.convert.FileHelper;

/** The online-conversion search: the list shows the files whose name contains the typed text. */
public final class SearchTextWatcher implements TextWatcher {
    public final ConvertPDFActivity activity;

    public SearchTextWatcher(ConvertPDFActivity activity) {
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

    public static void filter(ConvertPDFActivity activity, String query) {
        // The query is trimmed first, so leading or trailing spaces do not change the match. The
        // whole adapter is then redrawn rather than only the changed rows.
        activity.adapter.items = FileHelper.filterByName(activity.convertedFiles, query.trim());
        activity.adapter.notifyDataSetChanged();
    }
}
