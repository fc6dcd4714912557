package app.conversion;

import com.example.fileconverter.ui.activities.MainActivity;
import com.example.fileconverter.ui.fragments.RecentFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.Objects;

import app.convert.FileType;

import app.binding.RecentFilesBinding;

import app.viewmodel.LoadFilesByTypeJob;

import zc.i0_2;

/**
 * Kind 0 expects a MainActivity target and any other kind a RecentFragment; a mismatched target
 * throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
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
                w1.a_2 binding = fragment.binding;
                ((RecentFilesBinding) binding).progressBar.setVisibility(8);
                fragment.onRenameCompleted();
                // With no file type selected, all files reload; otherwise only files of the
                // selected type are loaded.
                if (fragment.selectedFileType == null) {
                    fragment.getViewModel().loadAllFiles();
                } else {
                    MainActivityViewModel model = fragment.getViewModel();
                    FileType fileType = fragment.selectedFileType;
                    Objects.requireNonNull(model);
                    androidx.activity.k_2.p(androidx.activity.m_2.q(model), i0_2.b,
                            new LoadFilesByTypeJob(model, fileType, null), 2);
                }
                return;
            }
        }
    }
}
