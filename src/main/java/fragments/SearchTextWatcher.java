/*
 * Acts only once each edit is done, passing the whole current text to the fragment's filterByName;
 * the other two hooks do nothing.
 */
package fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;

/** The recent tab's search: the filtered files whose names contain the text. */
public final class SearchTextWatcher implements TextWatcher {
    public final RecentFragment fragment;

    public SearchTextWatcher(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The filter runs only while the fragment holds a binding; otherwise the text change is
        // dropped.
        if (fragment.binding != null) fragment.filterByName(text.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
