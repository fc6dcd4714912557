/*
 * Handles toolbar clicks of the recent tab, each delivered as a view id inside a SingleUseHolder.
 * Search opens the search bar only when allItems has entries; otherwise it shows a toast.
 * Search-back closes the bar again. Sort opens the sort dialog. Any other id, or a null from
 * take(), does nothing.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.convert.DialogHelper;
import androidx.lifecycle.Observer;

import app.binding.RecentFilesBinding;
import app.convert.SingleUseHolder;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecentToolbarObserver implements Observer {
  public final Object fragment; //RecentFragment

  public RecentToolbarObserver(Object fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.fragment;
    SingleUseHolder holder = (SingleUseHolder) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    Integer action = (Integer) holder.take();
    if (action != null) {
      int code = action.intValue();
      switch (code) {
        case R.id.btnSearchRecent:
          // A null or empty allItems leads to the can_not_search_empty_list toast instead of the
          // search bar.
          if (recentFragment.allItems != null && !recentFragment.allItems.isEmpty()) {
            Intrinsics.checkNotNull(recentFragment.binding);
            ((RecentFilesBinding) recentFragment.binding).searchEditText.setText("");
            Intrinsics.checkNotNull(recentFragment.binding);
            ((RecentFilesBinding) recentFragment.binding).searchBar.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(recentFragment.binding);
            ((RecentFilesBinding) recentFragment.binding).topBar.setVisibility(View.INVISIBLE);
            Intrinsics.checkNotNull(recentFragment.binding);
            ((RecentFilesBinding) recentFragment.binding).searchEditText.requestFocus();
            // getSystemService is cast directly; a null result ends the case without the keyboard.
            InputMethodManager inputMethodManager = (InputMethodManager) recentFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) return;
            Intrinsics.checkNotNull(recentFragment.binding);
            // If the service is missing, the keyboard is simply not
            // shown.
            inputMethodManager.showSoftInput(((RecentFilesBinding) recentFragment.binding).searchEditText, InputMethodManager.SHOW_IMPLICIT);
            return;
          }
          String string = recentFragment.getString(R.string.can_not_search_empty_list);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.can_not_search_empty_list)");
          recentFragment.showToast(string);
          return;
        case R.id.btnSearchBackRecent:
          Intrinsics.checkNotNull(recentFragment.binding);
          ((RecentFilesBinding) recentFragment.binding).searchEditText.setText("");
          Intrinsics.checkNotNull(recentFragment.binding);
          ((RecentFilesBinding) recentFragment.binding).searchBar.setVisibility(View.INVISIBLE);
          Intrinsics.checkNotNull(recentFragment.binding);
          ((RecentFilesBinding) recentFragment.binding).topBar.setVisibility(View.VISIBLE);
          return;
        case R.id.btnSortingRecent:
          // Passes a RecentSortChangeHandler bound to this fragment, which receives the chosen
          // sort state.
          DialogHelper.showSortDialog(recentFragment.requireActivity(), recentFragment.requireActivity(), new RecentSortChangeHandler(recentFragment));
          return;
        default:
          return;
      }
    }
  }
}
