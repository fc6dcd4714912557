/*
 * Lists files for one chosen conversion tool in a searchable recycler view and starts conversions
 * from that list. onCreate reads the "key" extra into selectedTool, resolves a conversion type
 * from it, wires the adapter, the search watcher and the buttons, and then starts ObserveFiles in
 * the lifecycle scope. The MainActivityViewModel is created lazily through viewModelLazy, which is
 * built from the three provider lambdas. The launcher returns from the all-files-access settings
 * screen into onManageStorageResult, which either reloads the files or asks again.
 */
package com.example.fileconverter.ui.onlineConversion;

import app.ui.adapter.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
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

import app.conversion.BaseBindingActivity;
import app.convert.DialogHelper;

import com.example.fileconverter.databinding.ActivityConvertPdfactivityBinding;

import helpers.AppHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConvertPDFActivity extends BaseBindingActivity<ActivityConvertPdfactivityBinding> {
    public static final int DEFAULT_CODE = 0;
    public FileListAdapter adapter;
    public boolean isLoading;
    /**
     * Creates the MainActivityViewModel on its first getValue call, scoped to this activity's view
     * model store, and returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelLazy;
    public String selectedTool;
    public String basePath;
    public String targetPath;
    public ArrayList<FileItem> selectedFiles;
    public List<FileItem> convertedFiles;
    /**
     * Created in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> launcher;

    @Override
    public final void onCreate(Bundle bundle) {
        // Forces light mode for the whole app, and does so before super.onCreate so this activity
        // is created with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                // Light status bar appearance
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        // A white status bar goes with the light bar appearance set above, so the bar stays
        // readable.
        getWindow()
                .setStatusBarColor(ContextCompat.getColor(this,
                com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        // String.valueOf turns a missing extra into the text "null" rather than null, so later
        // equals calls on selectedTool cannot throw.
        String tool = selectedTool = String.valueOf(getIntent().getStringExtra("key"));
        AppHelper appHelper = AppHelper.INSTANCE;
        appHelper.resolveConversionType(this, tool);
        // Reading the view model here creates it now, before the observing coroutine below needs
        // it.
        getViewModel();
        // Stored in a static field on AppHelper, so the value is shared beyond this activity.
        AppHelper.conversionType = appHelper.resolveConversionType(this, selectedTool);
        adapter = new FileListAdapter(this, this, false, new FileClickCallback(this), new SelectionCallback(this));
        ActivityConvertPdfactivityBinding binding = getBinding();
        // Item changes never resize the recycler view itself, so layout can skip measuring it
        // again.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        ActivityConvertPdfactivityBinding views = getBinding();
        views.backButton.setOnClickListener(new BackClickListener(this, 7));
        views.searchButton.setOnClickListener(new SearchToggleClickListener(views, this, 1));
        views.convertButton.setOnClickListener(new ConvertClickListener(this, 7));
        // Runs in the lifecycle scope, so observing stops when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveFiles(this).run(continuation));
    }

    public ConvertPDFActivity() {
        // The base class uses this inflater to build the binding that getBinding returns.
        super(ConvertPdfInflater.INSTANCE);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
        selectedTool = "";
        basePath = "";
        targetPath = "";
        selectedFiles = new ArrayList<>();
        convertedFiles = new ArrayList<>();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onManageStorageResult(this, result));
    }

    /** Reloads the files once all-files access is granted, otherwise asks for it again. */
    public static void onManageStorageResult(ConvertPDFActivity activity, ActivityResult result) {
        if (Environment.isExternalStorageManager()) {
            activity.getViewModel().loadAllFiles();
        } else {
            // The dialog's action reopens the settings screen through the launcher, so the user is
            // asked again each time they return without access.
            DialogHelper.showAllFilesAccessDialog(activity, activity, new ManageStorageAction(activity));
        }
    }

    /**
     * Picks the dialog title by comparing selectedTool with the compress tool's name: on a match
     * the title is the "compressing" text, otherwise it is the "converting" text plus "...".
     * ConversionAction receives the context, file path and host activity and is handed to the
     * dialog.
     */
    public static final void showProgressDialog(ConvertPDFActivity activity, Activity hostActivity, Context context,
            String filePath) {
        String title;
        if (activity.selectedTool.equals(activity.getResources()
                .getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.compress_pdf))) {
            title = activity.getResources()
                    .getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.compressing);
        } else {
            title = activity.getResources()
                    .getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.converting) + "...";
        }
        String message = activity.getResources()
                .getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.please_wait_a_moment);
        DialogHelper.showProgressDialog(activity, title, message,
                new ConversionAction(activity, context, filePath, hostActivity));
    }

    public static final void postDelayedAction(ConvertPDFActivity activity) {
        // Posts ReloadFilesAction on the main thread half a second (500 ms) later.
        new Handler(Looper.getMainLooper()).postDelayed(new ReloadFilesAction(activity), 500L);
    }

    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onStop() {
        // Clearing the text also fires the search watcher with an empty query before the activity
        // stops.
        getBinding().searchEditText.setText("");
        super.onStop();
    }
}
