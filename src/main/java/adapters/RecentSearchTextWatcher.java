/*
 * Passes the recent-files search text to the fragment's filterByQuery after each edit; the
 * before-change and during-change callbacks do nothing.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.fileconverter.ui.fragments.RecentFragment;

import kotlin.text.StringsKt;

public final class RecentSearchTextWatcher implements TextWatcher {
   public final RecentFragment fragment;

   public RecentSearchTextWatcher(RecentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      if (s != null) {
         RecentFragment fragment = this.fragment;
         // Filter on any non-blank query, or on an emptied field
         if ((!StringsKt.isBlank(s) || s.length() == 0) && fragment.isAdded()) {
            String query = s.toString();
            fragment.filterByQuery(query);
         }
      }

   }
}
