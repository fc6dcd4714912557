/*
 * Observer of Boolean values that toggles the adLayout of a RecentFragment's binding, reaching the
 * fragment through the target given at construction.
 */
package adapters;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.RecentFilesBinding;

import com.example.fileconverter.ui.fragments.RecentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAdVisibilityObserver implements Observer {
  public final int kind;
  public final Object target; //RecentFragment

  public RecentAdVisibilityObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Does not check kind. target must be a RecentFragment here.
   */
  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.target;
    Boolean visibility = (Boolean) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    // A null value fails this check, so the observed value must never be null.
    Intrinsics.checkNotNullExpressionValue(visibility, "it");
    // true hides the ad layout (GONE). false shows it.
    if (visibility.booleanValue()) {
      // The fragment's binding must be set whenever a value arrives, or this check fails.
      Intrinsics.checkNotNull(recentFragment.binding);
      ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(View.GONE);
      return;
    }
    Intrinsics.checkNotNull(recentFragment.binding);
    ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(View.VISIBLE);
  }
}
