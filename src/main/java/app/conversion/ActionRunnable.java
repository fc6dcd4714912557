/*
 * Runs one of two deferred actions on a target, and kind decides both the action and the target's
 * type. Kind 0 treats the target as the main activity and clears its backPressedOnce flag. Any
 * other kind treats it as the recent-files fragment: it hides the fragment's list, shows its
 * loading dialog and asks the fragment's view model to reload the recent files.
 */
package app.conversion;

import com.example.fileconverter.ui.main.MainActivity;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.Objects;

import app.convert.FileType;

import app.binding.RecentFilesBinding;

import app.viewmodel.tasks.LoadFilteredRecentFilesAfterRenameCoroutineKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 means the main activity and every other value means the
     * recent-files fragment. A target of the other type makes the cast in run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.backPressedOnce = false;
                return;
            }
            default: {
                RecentFragment fragment = (RecentFragment) target;
                ViewBinding binding = fragment.binding;
                // As on a filter change: the list hides behind the loading dialog until it reloads.
                ((RecentFilesBinding) binding).recentFilesRecyclerView.setVisibility(View.GONE);
                fragment.showLoadingDialog();
                // With no file type selected, all recent files reload; otherwise only files of the
                // selected type are loaded.
                if (fragment.selectedFileType == null) {
                    fragment.getViewModel().scheduleRefreshDefault();
                } else {
                    MainActivityViewModel model = fragment.getViewModel();
                    FileType fileType = fragment.selectedFileType;
                    Objects.requireNonNull(model);
                    // The filtered reload runs as a coroutine on the IO dispatcher inside the view
                    // model's scope, so it does not block the thread calling run and ends with the
                    // view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, cont) -> LoadFilteredRecentFilesAfterRenameCoroutineKt.loadFilteredRecentFilesAfterRenameCoroutine(model, fileType, cont));
                }
                return;
            }
        }
    }
}
