/*
 * Wraps HomeFragment.openAllFilesAccessSettings as a no-argument Kotlin function, so code that
 * takes a () -> Unit can trigger it for the fragment fixed at construction.
 */
package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllFilesAccessRequestAction extends Lambda<Unit> implements Function0<Unit> {
  public final HomeFragment fragment;

  public AllFilesAccessRequestAction(HomeFragment fragment) {
    // Arity 0, matching Function0.
    super(0);
    this.fragment = fragment;
  }

  /**
   * Hands off to HomeFragment.openAllFilesAccessSettings with this fragment. Always returns Unit.
   */
  @Override
  public final Unit invoke() {
    fragment.openAllFilesAccessSettings();
    return Unit.INSTANCE;
  }
}
