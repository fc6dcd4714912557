package com.example.fileconverter.ui.seeAll;

import a0.t_2;

import a2.d_2;

import adapters.FileListAdapter;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.e$c;

import callbacks.m_2;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySeeAllBinding;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import common.BindingActivity;
import common.e;
import common.n_2;
import common.p_2;
import common.q_2;

import f.f_2;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;

import utils.DialogHelper;
import utils.u_2;
import utils.v_2;
import utils.w_2;

/**
 * Screen listing files in a RecyclerView with a search field. It uses MainActivityViewModel rather
 * than a view model of its own, and reloads files once all-files access is granted.
 */
public final class SeeAllActivity extends BindingActivity<ActivitySeeAllBinding> {
    public static final int STABILITY = 0;
    public final h0_2 viewModelLazy;
    public FileListAdapter fileAdapter;

    public final e$c manageStorageLauncher;
    public ArrayList<FileItem> selectedFiles;
    public boolean pendingFlag;
    public List<FileItem> allFiles;
    public SeeAllActivity() {
        super(SeeAllBindingInflater.INSTANCE);
        SeeAllViewModelFactoryProvider seeAllViewModelFactoryProvider = new SeeAllViewModelFactoryProvider(this);
        SeeAllViewModelStoreProvider seeAllViewModelStoreProvider = new SeeAllViewModelStoreProvider(this);
        SeeAllCreationExtrasProvider seeAllCreationExtrasProvider = new SeeAllCreationExtrasProvider(this);
        // Each provider only holds this activity and reads from it when invoked, so nothing is
        // taken from the activity while it is still being constructed.
        this.viewModelLazy = new h0_2(uc.q_2.a(MainActivityViewModel.class), seeAllViewModelStoreProvider, seeAllViewModelFactoryProvider, seeAllCreationExtrasProvider);
        this.selectedFiles = new ArrayList<>();
        new ArrayList<>();
        // The launcher is created here, before onCreate runs. OpenAllFilesAccessSettings uses it
        // to open the system settings page.
        this.manageStorageLauncher = (e$c) A(new d.c_2(), new m_2(this, 6));

    }

    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The result contents are ignored. Only the current all-files access state decides whether to
     * reload the file list or show the permission dialog again.
     */
    public static void onStorageResult(SeeAllActivity this$0, c.a_2 result) {
        t_2.v(this$0, "this$0");
        t_2.v(result, "result");
        if (Environment.isExternalStorageManager()) {
            this$0.getViewModel().loadAllFiles();
        } else {
            DialogHelper.showPermissionDialog(this$0, this$0, new OpenAllFilesAccessSettings(this$0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        f_2.w();
        super.onCreate(bundle);
        // getInsetsController exists only from API 30, so older devices keep the default system
        // bar look.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow().setStatusBarColor(f1.a_2.b_2.a(this, R.color.white));
        fileAdapter = new FileListAdapter(this, this, false, new n_2(this), new p_2(this));
        final ActivitySeeAllBinding binding = getBinding();
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(fileAdapter);
        binding.searchEditText.addTextChangedListener(new q_2(this));

        final ActivitySeeAllBinding buttonsBinding = getBinding();
        buttonsBinding.backButton.setOnClickListener(new u_2(this, 10));
        buttonsBinding.searchButton.setOnClickListener(new w_2(buttonsBinding, this, 2));
        buttonsBinding.closeSearchButton.setOnClickListener(new v_2(buttonsBinding, this, 2));
        // Launched last, after the adapter and listeners are in place, so anything it delivers has
        // a list to go to.
        d_2.w(t_2.J(this), null, new a_2(this, null), 3);
    }

    @Override
    public final void onStop() {
        // The search text is cleared on every stop, so returning to the screen starts with an
        // empty query.
        getBinding().searchEditText.setText("");
        // Dismiss only while the activity is alive. Any exception from dismissing is swallowed so
        // that super.onStop is always reached.
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = DialogHelper.currentDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    Dialog currentDialog = DialogHelper.currentDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    // Cleared so the shared static field does not keep this activity's dialog
                    // after it closes.
                    DialogHelper.currentDialog = null;
                } catch (Exception e10) {
                }
            }
        }
        super.onStop();
    }

    /**
     * Shows the progress dialog first, then launches the conversion. Note that e receives
     * destinationPath before sourcePath.
     */
    public static final void convertFiles(SeeAllActivity this$0, String sourcePath, String destinationPath) {
        String string = this$0.getResources().getString(R.string.converting);
        t_2.u(string, "resources.getString(R.string.converting)");
        // The message joins two strings with ". ", for example "Converting. Please wait a moment".
        DialogHelper.showProgressDialog(this$0, string, this$0.getResources().getString(R.string.converting) + ". " + this$0.getResources().getString(R.string.please_wait_a_moment), common.c_2.v);
        d_2.w(t_2.J(this$0), null, new e(this$0, destinationPath, sourcePath, null), 3);
    }

}
