/*
 * Deletes a file from the recent list once a confirmation callback reports true. invoke receives a
 * Boolean. If the stored path names an existing regular file and the delete succeeds, it finds the
 * item's index in the fragment's allItems and launches deleteFileCoroutine on Dispatchers.IO in
 * the view model's scope with that index and the selected file type. It then hands the deleted
 * path to the media scanner. A failed delete shows a toast.
 */
package adapters;

import androidx.lifecycle.ViewModelKt;

import app.convert.FileHelper;
import app.convert.FileType;
import app.viewmodel.tasks.DeleteFileCoroutineKt;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.FileItem;

public final class DeleteFileAction extends Lambda implements Function1 {
  public final FileItem file;
  public final RecentFragment fragment;
  public final int position;

  public DeleteFileAction(FileItem file, RecentFragment fragment, int position) {
    super(1);
    this.file = file;
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is unboxed directly, so null would throw; false leaves the file and the list
    // untouched.
    if (((Boolean) obj).booleanValue()) {
      File file = new File(this.file.path);
      // Missing paths and directories fall through silently, with no toast.
      if (file.exists() && file.isFile()) {
        if (file.delete()) {
          RecentFragment recentFragment = this.fragment;
          MainActivityViewModel viewModel = recentFragment.getViewModel();
          // The entry is looked up in allItems, the list as loaded: the row position counts in
          // the sorted or searched list on screen.
          int index = recentFragment.allItems.indexOf(this.file);
          // The file type is read here, before launch, so the coroutine gets the value current at
          // deletion time.
          FileType fileType = this.fragment.selectedFileType;
          // The list entry at position is removed off the main thread, together with selectedFileType,
          // only after the file is gone.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> DeleteFileCoroutineKt.deleteFileCoroutine(viewModel, index, fileType, cont));
          // This runs right after launch and does not wait for the coroutine to finish.
          FileHelper.INSTANCE.scanMediaFile(this.fragment.requireActivity(), file);
        } else {
          RecentFragment recentFragment = this.fragment;
          // Only a failed File.delete() reaches this toast.
          String string = recentFragment.getString(R.string.failed_to_delete);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.failed_to_delete)");
          recentFragment.showToast(string);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
