/*
 * Applies a new sort choice on the recent-files screen: the mode and direction are saved on the
 * fragment, and then its full item list is re-sorted with them.
 */
package adapters;

import com.example.fileconverter.ui.fragments.RecentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecentSortChangeHandler extends Lambda implements Function2 {
   public final RecentFragment fragment;

   public RecentSortChangeHandler(RecentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int sortMode = ((Number) o).intValue();
      // Unboxing throws NullPointerException on a null Boolean and ClassCastException on a
      // non-Boolean, so the caller must pass both values with these types.
      boolean ascending = (Boolean) o1;
      RecentFragment fragment = this.fragment;
      fragment.selectedSortMode = sortMode;
      fragment.ascending = ascending;
      fragment.sortItems(sortMode, ascending, fragment.allItems);
      return Unit.INSTANCE;
   }

}
