/*
 * Starts a rename of a recent item with the name the user entered. invoke takes the new name,
 * rejects a null name or item, and launches renameFileCoroutine on Dispatchers.IO in the view
 * model's scope. It returns Unit at once while the rename runs in the background.
 */
package adapters;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.tasks.RenameFileCoroutineKt;

import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.FileItem;

public final class RenameFileAction extends Lambda implements Function1 {
  public final RecentFragment fragment;
  public final FileItem file;

  public RenameFileAction(RecentFragment fragment, FileItem file) {
    super(1);
    this.fragment = fragment;
    this.file = file;
  }

  @Override
  public final Object invoke(Object obj) {
    String newName = (String) obj;
    // A null name throws here, before any coroutine starts.
    Intrinsics.checkNotNullParameter(newName, "newName");
    RecentFragment recentFragment = this.fragment;
    MainActivityViewModel viewModel = recentFragment.getViewModel();
    FileItem file = this.file;
    Intrinsics.checkNotNullParameter(file, "file");
    // viewModelScope ties the rename to the view model, which cancels it when cleared. The file
    // and name are captured by the lambda.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> RenameFileCoroutineKt.renameFileCoroutine(viewModel, file, newName, cont));
    return Unit.INSTANCE;
  }
}
