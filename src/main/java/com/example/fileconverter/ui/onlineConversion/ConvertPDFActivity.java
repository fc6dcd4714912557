package com.example.fileconverter.ui.onlineConversion;

import a0.t_2;

import a2.d_2;

import adapters.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsetsController;

import androidx.activity.p_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.e$c;

import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import common.ActionClickListener;
import common.DialogHelper;
import common.SecondaryClickListener;
import common.StateClickListener;

import conversion.BaseBindingActivity;
import conversion.ConversionAction;
import conversion.FileClickCallback;
import conversion.SearchTextWatcher;
import conversion.SelectionCallback;

import databinding.ActivityConvertPdfactivityBinding;

import f.f_2;

import helpers.AppHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;

import r.o_2;

import uc.q_2;

/**
 * Screen that lists files for the tool named by the "key" extra and starts converting the chosen
 * files.
 */
public final class ConvertPDFActivity extends BaseBindingActivity<ActivityConvertPdfactivityBinding> {
    public static final int DEFAULT_CODE = 0;
    public FileListAdapter adapter;
    public boolean isLoading;
    public final ViewModelLazy viewModelLazy;
    public String selectedTool;
    public String basePath;
    public String targetPath;
    public ArrayList<FileItem> selectedFiles;
    public List<FileItem> convertedFiles;
    public final e$c launcher;

    @Override
    public final void onCreate(Bundle bundle) {
        f_2.w();
        super.onCreate(bundle);
        // WindowInsetsController exists only from API 30, so older versions get just the white
        // status bar colour set below.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                // Light status bar appearance
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow()
                .setStatusBarColor(f1.a_2.b_2.a(this,
                com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        DialogHelper.applyScreenSettings(this, this);
        // String.valueOf turns a missing "key" extra into the text "null" instead of a null
        // reference, so selectedTool is never null and the equals call in showProgressDialog
        // cannot throw.
        String tool = selectedTool = String.valueOf(getIntent().getStringExtra("key"));
        AppHelper appHelper = AppHelper.INSTANCE;
        appHelper.resolveConversionType(this, tool);
        // Getting the lazy view model creates it here, on first use.
        getViewModel();
        // The result goes into a static field, so it is shared across the whole process and the
        // most recently created screen sets it.
        AppHelper.conversionType = appHelper.resolveConversionType(this, selectedTool);
        adapter = new FileListAdapter(this, this, false, new FileClickCallback(this), new SelectionCallback(this));
        ActivityConvertPdfactivityBinding binding = getBinding();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        ActivityConvertPdfactivityBinding views = getBinding();
        views.backButton.setOnClickListener(new SecondaryClickListener(this, 7));
        views.searchButton.setOnClickListener(new StateClickListener(views, this, 1));
        views.convertButton.setOnClickListener(new ActionClickListener(this, 7));
        d_2.w(t_2.J(this), null, new ObserveFiles(this, null), 3);
    }

    /**
     * Fields get their defaults at construction, before onCreate. The view model itself is built
     * only on the first getValue.
     */
    public ConvertPDFActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(q_2.a(MainActivityViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
        selectedTool = "";
        basePath = "";
        targetPath = "";
        selectedFiles = new ArrayList<>();
        convertedFiles = new ArrayList<>();
        // The launcher is registered during construction, so it already exists when the all-files
        // access screen is launched.
        launcher = (e$c) A(new d.c_2(), new o_2(this, 13));
    }

    /** Reloads the files once all-files access is granted, otherwise asks for it again. */
    public static void onManageStorageResult(ConvertPDFActivity activity, c.a_2 result) {
        // Environment.isExternalStorageManager exists only from API 30, so this path assumes such
        // a device.
        if (Environment.isExternalStorageManager()) {
            activity.getViewModel().loadFiles();
        } else {
            // On refusal the dialog offers to open the settings screen again, so the prompt
            // repeats until access is granted.
            DialogHelper.showPermissionDialog(activity, activity, new ManageStorageAction(activity));
        }
    }

    /**
     * The compress tool gets the "compressing" title. Every other tool gets the "converting" text
     * with "..." appended. The actual work is handed to the loading dialog as a ConversionAction.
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
        DialogHelper.showLoadingDialog(activity, title, message,
                new ConversionAction(activity, context, filePath, hostActivity));
    }

    public static final void postDelayedAction(ConvertPDFActivity activity) {
        // The action always runs on the main thread, 500 ms after posting, whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).postDelayed(new p_2(activity, 15), 500L);
    }

    /**
     * The instance is created on the first call. Later calls return the same one from this
     * activity's view model store.
     */
    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onStop() {
        // Clearing the search on stop means the screen comes back with an empty query. The search
        // text watcher also sees this change.
        getBinding().searchEditText.setText("");
        super.onStop();
    }
}
