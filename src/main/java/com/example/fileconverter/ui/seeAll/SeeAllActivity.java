/*
 * Screen that lists files in a vertical RecyclerView with a search box, using a
 * MainActivityViewModel obtained lazily through the three SeeAll provider callbacks. onCreate
 * wires the adapter, the search toggles and the back button, then starts LoadFilesTask in the
 * lifecycle scope. Storage access goes through manageStorageLauncher: when the settings screen
 * returns, onStorageResult either reloads files through the view model or shows the access dialog
 * again, and that dialog's callback relaunches settings. convertFiles shows a progress dialog and
 * then runs ConvertTask, and onStop clears the search text and dismisses the shared loading
 * dialog.
 */
package com.example.fileconverter.ui.seeAll;

import app.ui.adapter.FileListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.ActivitySeeAllBinding;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import app.conversion.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;

import app.convert.DialogHelper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeeAllActivity extends BaseBindingActivity<ActivitySeeAllBinding> {
    /**
     * Built from this activity's ViewModelStore, default factory and default creation extras;
     * nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModelLazy;
    public FileListAdapter fileAdapter;

    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity is started. OpenAllFilesAccessSettings launches through it.
     */
    public final ActivityResultLauncher<Intent> manageStorageLauncher;
    public ArrayList<FileItem> selectedFiles;
    public boolean pendingFlag;
    public List<FileItem> allFiles;
    public SeeAllActivity() {
        super(SeeAllBindingInflater.INSTANCE);
        SeeAllViewModelFactoryProvider seeAllViewModelFactoryProvider = new SeeAllViewModelFactoryProvider(this);
        SeeAllViewModelStoreProvider seeAllViewModelStoreProvider = new SeeAllViewModelStoreProvider(this);
        SeeAllCreationExtrasProvider seeAllCreationExtrasProvider = new SeeAllCreationExtrasProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), seeAllViewModelStoreProvider, seeAllViewModelFactoryProvider, seeAllCreationExtrasProvider);
        this.selectedFiles = new ArrayList<>();
        new ArrayList<>();
        this.manageStorageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onStorageResult(this, result));

    }

    /**
     * Creates the view model on the first call, and later calls return the instance kept in the
     * activity's ViewModelStore.
     */
    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Checks the current all-files-access state, not the result code. A user who grants access and
     * then presses back still triggers a reload.
     */
    public static void onStorageResult(SeeAllActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Environment.isExternalStorageManager()) {
            activity.getViewModel().loadAllFiles();
        } else {
            // When access is still missing, the dialog gets a new OpenAllFilesAccessSettings, so
            // the user can retry after each refusal.
            DialogHelper.showAllFilesAccessDialog(activity, activity, new OpenAllFilesAccessSettings(activity));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Forces day mode app-wide before the base class creates this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        // The insets controller exists only from API 30. Mask and value are both 8, so those
        // appearance bits are turned on rather than cleared.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // The click and more actions both hold this activity, so the adapter's item events reach
        // back into this screen.
        fileAdapter = new FileListAdapter(this, this, false, new FileClickAction(this), new FileMoreAction(this));
        final ActivitySeeAllBinding binding = getBinding();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(fileAdapter);
        // Typing goes to SearchWatcher. The search and close buttons below also use its static
        // showSearch to show or hide the search bar.
        binding.searchEditText.addTextChangedListener(new SearchWatcher(this));

        final ActivitySeeAllBinding buttonsBinding = getBinding();
        buttonsBinding.backButton.setOnClickListener(view -> finish());
        buttonsBinding.searchButton.setOnClickListener(view -> SearchWatcher.showSearch(buttonsBinding, this, true));
        buttonsBinding.closeSearchButton.setOnClickListener(view -> SearchWatcher.showSearch(buttonsBinding, this, false));
        // File loading runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadFilesTask(this).run(continuation));
    }

    @Override
    public final void onStop() {
        // The search box is emptied on every stop, so the user finds it blank on return.
        getBinding().searchEditText.setText("");
        // The static loading dialog is dismissed only while this activity is neither finishing nor
        // destroyed. Any exception from dismiss is dropped.
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = DialogHelper.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    Dialog currentDialog = DialogHelper.loadingDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    // The static field is cleared so that later code does not dismiss this dialog
                    // a second time.
                    DialogHelper.loadingDialog = null;
                } catch (Exception e10) {
                }
            }
        }
        super.onStop();
    }

    /**
     * Shows the progress dialog first, then launches the conversion. Note that ConvertTask
     * receives destinationPath before sourcePath.
     */
    public static final void convertFiles(SeeAllActivity activity, String sourcePath, String destinationPath) {
        // The converting text serves as the title and, with the please-wait text appended, as the
        // message. The trailing callback only returns Unit.
        String string = activity.getResources().getString(R.string.converting);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.converting)");
        DialogHelper.showProgressDialog(activity, string, activity.getResources().getString(R.string.converting) + ". " + activity.getResources().getString(R.string.please_wait_a_moment), () -> Unit.INSTANCE);
        // The conversion starts after the dialog is shown, in the lifecycle scope, so leaving the
        // screen for good cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ConvertTask(activity, destinationPath, sourcePath).run(continuation));
    }

}
