/*
 * Receives a sort choice as a Kotlin (position, ascending) function, stores both on the
 * HomeFragment and resorts the fragment's recentFiles with them.
 */
package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeSortChangeHandler extends Lambda implements Function2 {
  public final HomeFragment fragment;

  public HomeSortChangeHandler(HomeFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int selectedPosition = ((Number) arg0).intValue();
    // A null second argument fails when it is unboxed. The first may be any Number and is
    // truncated by intValue.
    boolean isAscending = (Boolean) arg1;
    fragment.selectedPosition = selectedPosition;
    fragment.isAscending = isAscending;
    // Sorts from the stored fields, so the fragment keeps the last chosen option and direction.
    fragment.sortRecentFiles(fragment.selectedPosition, fragment.isAscending, fragment.recentFiles);
    return Unit.INSTANCE;
  }
}
