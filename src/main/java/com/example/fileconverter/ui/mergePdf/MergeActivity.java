/*
 * Screen for picking files to merge into a PDF. It shares MainActivityViewModel through a lazy
 * built from this package's producer classes, lists files in a RecyclerView via FileListAdapter,
 * and starts LoadFilesTask in a coroutine on creation. Lifecycle callbacks keep the view model's
 * isPaused flag in step with visibility; once isWorkComplete is set, onWorkFinished scans the
 * output, reloads files and moves on to PdfCreatedActivity. All-files access runs through
 * manageStorageLauncher, onManageStorageResult and ManageStoragePermissionRequester.
 */
package com.example.fileconverter.ui.mergePdf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;
import com.example.fileconverter.ui.pdfCreated.PdfCreatedActivity;

import com.example.fileconverter.databinding.ActivityMergeBinding;

import app.conversion.BaseBindingActivity;
import app.convert.DialogHelper;
import app.convert.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.FileItem;

import session.AppFlags;

public final class MergeActivity extends BaseBindingActivity<ActivityMergeBinding> {
    public static final int DEFAULT_INDEX = 0;
    public FileListAdapter adapter;
    public String folderName;
    /**
     * The same list object passed to FileListAdapter in onCreate.
     */
    public ArrayList items;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts; launched by ManageStoragePermissionRequester.
     */
    public final ActivityResultLauncher<Intent> manageStorageLauncher;
    public String outputFolder;
    public String outputName;
    /**
     * Path of the merged output; it must be set before onWorkFinished runs, which builds a File
     * from it and passes it on as "PDF_LOCATION".
     */
    public String pdfLocation;
    public ArrayList pendingItems;
    /**
     * Items whose isSelected flag is cleared on back press.
     */
    public ArrayList<FileItem> selectedItems;
    public final ViewModelLazy viewModel;

    public MergeActivity() {
        super(MergeActivityInflater.INSTANCE);
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        // The lazy only records the producers; store, factory and extras are read from the
        // activity on the first getValue, not during construction.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProducer(this), viewModelFactoryProducer, new CreationExtrasProducer(this));
        this.items = new ArrayList<>();
        // Both strings stay empty until onCreate fills them.
        this.outputFolder = "";
        this.folderName = "";
        this.pendingItems = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
        this.manageStorageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onManageStorageResult(this, result));
    }

    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns the adapter;
     * the helper always throws, so the following throw is never reached.
     */
    public final FileListAdapter getAdapter() {
        FileListAdapter current = this.adapter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The result code is ignored and the permission state is read directly: if granted, files
     * reload; otherwise the dialog is shown again with a requester that relaunches the settings
     * page, repeating until access is granted or the user leaves.
     */
    public static void onManageStorageResult(MergeActivity mergeActivity, ActivityResult result) {
        if (Environment.isExternalStorageManager()) {
            mergeActivity.getViewModel().loadAllFiles();
        } else {
            DialogHelper.showAllFilesAccessDialog(mergeActivity, mergeActivity, new ManageStoragePermissionRequester(mergeActivity));
        }
    }

    // Once the merged PDF has been scanned, reloads the files and opens the result screen if the work is complete.
    public final void onWorkFinished(Activity activity) {
        // While paused nothing happens; onResume calls this again when isWorkComplete is still
        // set, so the step is deferred rather than lost.
        if (!getViewModel().isPaused) {
            File file = new File(this.pdfLocation);
            final class AfterScan extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    getViewModel().loadAllFiles();
                    // Clearing the flag before navigating stops a later onResume from running this
                    // navigation a second time.
                    if (getViewModel().isWorkComplete) {
                        getViewModel().isWorkComplete = false;
                        // The shared loading dialog is dismissed only while this activity is
                        // alive, and any exception is swallowed so navigation still goes ahead.
                        try {
                            Activity host = MergeActivity.this;
                            if (!host.isFinishing() && !host.isDestroyed()) {
                                Dialog dialog = DialogHelper.loadingDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog2 = DialogHelper.loadingDialog;
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    }
                                    // Cleared only when the dialog was showing, so the static
                                    // field stops referring to a dismissed dialog.
                                    DialogHelper.loadingDialog = null;
                                }
                            }
                        } catch (Exception unused) {
                        }
                        Intent intent = new Intent(MergeActivity.this, PdfCreatedActivity.class);
                        intent.putExtra("PDF_LOCATION", MergeActivity.this.pdfLocation);
                        MergeActivity.this.startActivity(intent);
                        // Finishing here means going back from the result screen does not return
                        // to the merge list.
                        MergeActivity.this.finish();
                    }
                    return Unit.INSTANCE;
                }

                public AfterScan() {
                    super(0);
                }
            }
            FileHelper.scanFile(this, file, new AfterScan());
        }
    }

    @Override
    public final void onBackPressed() {
        // Every selected item has its flag reset before leaving, so none stays marked selected.
        Iterator<FileItem> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            it.next().isSelected = false;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Forcing light mode before super.onCreate makes this activity start in it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        // The insets controller exists only from API 30, hence the version check; the call sets
        // and masks the same appearance flag value.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        // folderName is the last path segment of FileHelper's output directory; outputFolder is
        // the external storage root followed by the Documents subfolder path below, with a
        // trailing slash.
        this.folderName = FileHelper.getOutputDirectory().getName();
        String file = Environment.getExternalStorageDirectory().toString();
        this.outputFolder = file + "/Documents/NindFileConverter/";
        // Must be assigned before getAdapter is called two lines below, or that call throws.
        this.adapter = new FileListAdapter(this, this.items, new FileClickCallback(this));
        ActivityMergeBinding listBinding = getBinding();
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listBinding.recyclerView.setAdapter(getAdapter());
        // The label starts as "No " plus the items_selected string, since nothing is selected when
        // the screen opens.
        listBinding.itemsSelectedText.setText("No " + getResources().getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.items_selected));
        ActivityMergeBinding buttonBinding = getBinding();
        buttonBinding.backButton.setOnClickListener(new BackClickListener(this, 6));
        buttonBinding.mergeButton.setOnClickListener(new MergeClickListener(this, 5));
        // Launched on the lifecycle scope, so the loading coroutine is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadFilesTask(this).run(continuation));
    }

    @Override
    public final void onPause() {
        Log.e("Condition", "pause");
        // Pausing marks the view model paused and cancels its current job, so onWorkFinished does
        // nothing until resumed.
        getViewModel().isPaused = true;
        getViewModel().currentJob.cancel(null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        Log.e("Condition", "resume");
        Log.e("Condition", "WorkComplete =" + getViewModel().isWorkComplete);
        Log.e("Condition", "PauseCondition =" + getViewModel().isPaused);
        Log.e("Condition", "resume");
        Log.e("Condition", "ShouldClose" + AppFlags.shouldClose);
        // The pause flag is cleared before isWorkComplete is checked so that onWorkFinished's own
        // pause check passes and any deferred navigation runs.
        getViewModel().isPaused = false;
        if (getViewModel().isWorkComplete) {
            onWorkFinished(this);
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        Log.e("Condition", "stop");
        // Stopping sets the pause flag as well, covering a stop that follows the pause.
        getViewModel().isPaused = true;
        super.onStop();
    }
}
