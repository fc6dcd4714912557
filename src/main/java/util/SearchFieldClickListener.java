package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.fileconverter.databinding.FragmentMainHome2Binding;

/** A tap on the home's search field (kind 4): the field takes the focus and the keyboard shows. */
public final class SearchFieldClickListener implements View.OnClickListener {
    public final FragmentMainHome2Binding binding;
    public final int kind;

    public SearchFieldClickListener(FragmentMainHome2Binding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.searchInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
