/*
 * Filters the home fragment's recentFiles each time the search text changes and gives the matches
 * to the fragment's adapter. The fragment's binding and adapter are read again on every edit, and
 * only afterTextChanged does any work.
 */
package home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.fileconverter.databinding.FragmentMainHome2Binding;
import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

import java.util.ArrayList;

import app.convert.FileHelper;
import app.model.FileItem;

/** The home's search: the listed files whose names contain the text (any case); none shows the empty label. */
public final class SearchTextWatcher implements TextWatcher {
    public final MainHomeFragment fragment;

    public SearchTextWatcher(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable text) {
        FragmentMainHome2Binding binding = fragment.binding;
        // While the binding or the adapter is null, the edit is skipped and the list keeps what it
        // already shows.
        if (binding == null || fragment.recentFilesAdapter == null) return;
        // The filter always starts from the full recentFiles, not the last result, so deleting
        // characters brings files back.
        ArrayList<FileItem> found = FileHelper.filterByName(fragment.recentFiles, text.toString());
        fragment.recentFilesAdapter.submitList(found);
        binding.emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
