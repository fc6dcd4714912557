/*
 * Applies each update of the recent-files list to the screen. take() on the SingleUseHolder yields
 * the list, and a null leaves the screen untouched. A non-null list dismisses the loading dialog,
 * shows the recycler and is stored in allItems. A non-empty list shows the ad layout, fills it
 * from the cached native ad or starts a load, then shows the items unsorted or through sortItems.
 * An empty list hides the ad and shows the no-files text.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.RecentFilesBinding;
import app.convert.SingleUseHolder;

import com.example.fileconverter.ui.fragments.RecentFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecentListObserver implements Observer {
  /**
   * Stored as Object and cast back to RecentFragment on each update.
   */
  public final Object fragment; //RecentFragment

  public RecentListObserver(Object fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    RecentFragment recentFragment = (RecentFragment) this.fragment;
    SingleUseHolder holder = (SingleUseHolder) obj;
    Intrinsics.checkNotNullParameter(recentFragment, "this$0");
    ArrayList list = (ArrayList) holder.take();
    if (list != null) {
      recentFragment.dismissLoadingDialog();
      Intrinsics.checkNotNull(recentFragment.binding);
      ((RecentFilesBinding) recentFragment.binding).recentFilesRecyclerView.setVisibility(View.VISIBLE);
      // allItems is set on every update, an empty one too, so search and sorting work on the
      // latest list.
      recentFragment.allItems = list;
      if (!list.isEmpty()) {
        Intrinsics.checkNotNull(recentFragment.binding);
        ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(View.VISIBLE);
        // Stays 1 unless a cached ad fills the layout. The cached NativeAdLoader.nativeAd is not
        // cleared here, so later updates reuse it.
        int loadNeeded = 1;
        NativeAd nativeAd = NativeAdLoader.nativeAd;
        if (nativeAd != null) {
          Log.e("NATIVE_SMALL", "recent inflate");
          Context context = recentFragment.requireContext();
          Intrinsics.checkNotNull(recentFragment.binding);
          LinearLayout linearLayout = ((RecentFilesBinding) recentFragment.binding).adLayout;
          Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.adLayout");
          NativeAdLoader.INSTANCE.populateAdView(context, nativeAd, linearLayout);
          loadNeeded = 0;
        }
        if (loadNeeded != 0) {
          Log.e("NATIVE_SMALL", "recent Load");
          Activity hostActivity = recentFragment.requireActivity();
          Context hostContext = recentFragment.requireContext();
          Intrinsics.checkNotNull(recentFragment.binding);
          LinearLayout linearLayout2 = ((RecentFilesBinding) recentFragment.binding).adLayout;
          Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.adLayout");
          NativeAdLoader.INSTANCE.loadNativeAd(hostActivity, hostContext, linearLayout2);
        }
        int sortMode = recentFragment.selectedSortMode;
        // -1 means no sort mode is chosen: the list is shown in loaded order and the empty text is
        // hidden. The sorted branch leaves that text as it is.
        if (sortMode == -1) {
          Intrinsics.checkNotNull(recentFragment.binding);
          ((RecentFilesBinding) recentFragment.binding).noRecentFilesText.setVisibility(View.GONE);
          recentFragment.updateList(list);
          return;
        }
        // sortItems gets the mode, the ascending flag and the new list, and shows the result
        // itself.
        recentFragment.sortItems(sortMode, recentFragment.ascending, list);
        return;
      }
      // Empty list: the ad space is hidden and the adapter still gets the empty list, so old rows
      // disappear.
      Intrinsics.checkNotNull(recentFragment.binding);
      ((RecentFilesBinding) recentFragment.binding).adLayout.setVisibility(View.GONE);
      recentFragment.updateList(list);
      Intrinsics.checkNotNull(recentFragment.binding);
      ((RecentFilesBinding) recentFragment.binding).noRecentFilesText.setVisibility(View.VISIBLE);
    }
  }
}
