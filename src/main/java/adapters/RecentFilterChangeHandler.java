/*
 * Handles a change of the recent-files type filter, given the chosen FileType and its position in
 * the filter list. Both branches hide the recycler view and show the shared loading dialog before
 * asking the view model for data. They differ in what they store in selectedFileType and in how
 * they request the data.
 */
package adapters;
import android.view.View;

import app.binding.RecentFilesBinding;
import app.convert.FileType;

import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.tasks.LoadFilteredRecentFilesCoroutineKt;

public final class RecentFilterChangeHandler extends Lambda implements Function2 {
   public final RecentFragment fragment;

   public RecentFilterChangeHandler(RecentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      FileType filter = (FileType) o;
      int position = ((Number) o1).intValue();
      // The filter must be non-null even at position 0, where its value is not used.
      Intrinsics.checkNotNullParameter(filter, "filter");
      // Position 0 clears selectedFileType and reloads the whole recent list. Any other position stores
      // the filter and loads the matching files on the background dispatcher.
      if (position == 0) {
         this.fragment.selectedFileType = null;
         // checkNotNull throws if the fragment's view is already destroyed, since onDestroyView
         // clears binding.
         RecentFilesBinding recentBinding = (RecentFilesBinding)this.fragment.binding;
         Intrinsics.checkNotNull(recentBinding);
         // The list is hidden while the loading dialog shows.
         recentBinding.recentFilesRecyclerView.setVisibility(View.GONE);
         this.fragment.showLoadingDialog();
         this.fragment.getViewModel().scheduleRefreshDefault();
      } else {
         RecentFilesBinding recentBinding = (RecentFilesBinding)this.fragment.binding;
         Intrinsics.checkNotNull(recentBinding);
         recentBinding.recentFilesRecyclerView.setVisibility(View.GONE);
         this.fragment.selectedFileType = filter;
         this.fragment.showLoadingDialog();
         MainActivityViewModel model = this.fragment.getViewModel();
         // Runs loadFilteredRecentFilesCoroutine in the view model's scope on the IO dispatcher,
         // so the load is not tied to the fragment's view and is cancelled when the view model is
         // cleared; selectedFileType is stored before the load starts.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> LoadFilteredRecentFilesCoroutineKt.loadFilteredRecentFilesCoroutine(model, filter, cont));
      }

      return Unit.INSTANCE;
   }
}
