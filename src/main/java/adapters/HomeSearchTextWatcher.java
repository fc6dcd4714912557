/*
 * After each edit, passes the search box's text to the home fragment's recent-file filter. The
 * before and during callbacks do nothing.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.text.StringsKt;

public final class HomeSearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public final void afterTextChanged(Editable editable) {
        if(!(editable == null)) {
            // Blank but non-empty input is ignored
            if(!StringsKt.isBlank(editable) || editable.length() == 0) {
                this.fragment.filterRecentFiles(editable.toString());
            }
        }

    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public HomeSearchTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }


}
