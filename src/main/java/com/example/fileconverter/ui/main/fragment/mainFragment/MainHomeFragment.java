package com.example.fileconverter.ui.main.fragment.mainFragment;

import a0.t_2;

import adapters.RecentFilesAdapter;
import adapters.ToolsAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.h_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.j_2;
import androidx.fragment.app.k_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.AppFlags;
import app.EventLogger;

import callbacks.ResultDispatcher;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import compat.ContextHelper;

import config.PreferencesProvider;

import contracts.StartForResult;

import core.UnitResult;

import coroutines.CoroutineJob;
import coroutines.DispatcherProvider;

import databinding.FragmentMainHome2Binding;

import dialogs.AppDialog;

import dispatching.MainDispatcherHolder;

import functions.Action0;

import home.BaseFragment;
import home.ConversionTask;
import home.DismissAction;
import home.RecentFileClickListener;
import home.RecentFileLongClickListener;
import home.SearchTextWatcher;
import home.ToolClickListener;

import items.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

import launching.CoroutineLauncher;

import listeners.FragmentClickListener;

import app.model.FileItem;

import permissions.PermissionRequest;

import results.ResultData;

import scheduling.BackgroundDispatcher;

import storage.Preferences;

import util.ActionClickHandler;
import util.BindingClickHandler;
import util.ClickHandler;
import util.DialogUtils;

import viewbinding.BindingRoot;

/**
 * Home screen: the tool grid, the recent-files list, search, and the storage-access flow that must
 * succeed before data is loaded.
 */
public final class MainHomeFragment extends BaseFragment<FragmentMainHome2Binding> {
    public final String logTag = "MainHomeFragment";

    public final h0_2 viewModel;

    public boolean isPendingRefresh;

    public ArrayList<FileItem> recentFiles;

    public ArrayList<ToolItem> toolItems;

    public ToolsAdapter toolsAdapter;

    public RecentFilesAdapter recentFilesAdapter;

    public ArrayList selectedItems;

    public ArrayList<ToolItem> pendingItems;

    public static final int NO_REQUEST;

    public final h_2 settingsLauncher;

    static {
        NO_REQUEST = 0;
    }

    public MainHomeFragment() {
        super(InflateFunction.INSTANCE);
        // The three providers supply the view model store, a factory, and the activity-level
        // fallback factory. getViewModel() casts whatever the holder yields to
        // MainActivityViewModel.
        this.viewModel = (h0_2) j0_2.a(this, ClassReferences.classOf(MainActivityViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ActivityViewModelFactoryProvider(this));
        this.recentFiles = new ArrayList();
        this.toolItems = new ArrayList();
        this.pendingItems = new ArrayList();
        this.selectedItems = new ArrayList();
        StartForResult contract = new StartForResult();
        ResultDispatcher callback = new ResultDispatcher(this, 12);
        j_2 callback1 = new j_2(this);
        // Registers the launcher for the "all files access" settings screen
        if (u > 1) {
            // The result launcher has to be registered while the fragment is still being
            // constructed, so this block must stay in the constructor. Moving it into a later
            // lifecycle callback makes this check throw.
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        k_2 preAttachListener = new k_2(this, callback1, reference, contract, callback);
        // With u at 0 or above, registration runs immediately. Otherwise it is queued in p0 and
        // settingsLauncher only becomes usable once that deferred step fills the reference.
        if (u >= 0) {
            preAttachListener.a();
        } else {
            p0.add(preAttachListener);
        }
        this.settingsLauncher = new h_2(reference);
    }

    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModel.getValue();
    }

    @Override
    public final void F(Context context) {
        t_2.v(context, "context");
        super.F(context);
        this.getMActivity().getWindow().setStatusBarColor(ContextHelper.ColorApi.getColor(this.getMActivity(), R.color.backgroundColor2));
    }

    @Override
    public final void S(View view) {
        t_2.v(view, "view");
        EventLogger.INSTANCE.logEvent(this.getMActivity(), "main_screen", "main_screen");
        Context context = this.getMContext();
        ToolClickListener toolClickListener = new ToolClickListener(this);
        this.toolsAdapter = new ToolsAdapter(context, toolClickListener);
        this.recentFilesAdapter = new RecentFilesAdapter(this.getMActivity(), this.getMActivity(), false, new RecentFileClickListener(this), new RecentFileLongClickListener(this));
        Context resourcesContext = this.getMContext();
        ArrayList<ToolItem> items = new ArrayList<>();
        String title = resourcesContext.getResources().getString(R.string.image_to_pdf);
        t_2.u(title, "context.resources.getString(R.string.image_to_pdf)");
        ToolItem imageToPdf = new ToolItem(title, R.drawable.pdf_to_image);
        title = resourcesContext.getResources().getString(R.string.word_to_pdf);
        t_2.u(title, "context.resources.getString(R.string.word_to_pdf)");
        ToolItem wordToPdf = new ToolItem(title, R.drawable.word_to_pdf);
        title = resourcesContext.getResources().getString(R.string.excel_to_pdf);
        t_2.u(title, "context.resources.getString(R.string.excel_to_pdf)");
        ToolItem excelToPdf = new ToolItem(title, R.drawable.excel_to_pdf);
        title = resourcesContext.getResources().getString(R.string.text_to_pdf);
        t_2.u(title, "context.resources.getString(R.string.text_to_pdf)");
        ToolItem textToPdf = new ToolItem(title, R.drawable.text_to_pdf);
        title = resourcesContext.getResources().getString(R.string.split_pdf);
        t_2.u(title, "context.resources.getString(R.string.split_pdf)");
        ToolItem splitPdf = new ToolItem(title, R.drawable.split_pdf);
        title = resourcesContext.getResources().getString(R.string.merge_pdf);
        t_2.u(title, "context.resources.getString(R.string.merge_pdf)");
        ToolItem mergePdf = new ToolItem(title, R.drawable.merge_pdf);
        title = resourcesContext.getResources().getString(R.string.compress_pdf);
        t_2.u(title, "context.resources.getString(R.string.compress_pdf)");
        ToolItem compressPdf = new ToolItem(title, R.drawable.compress_pdf);
        title = resourcesContext.getResources().getString(R.string.see_more);
        t_2.u(title, "context.resources.getString(R.string.see_more)");
        ToolItem seeMore = new ToolItem(title, R.drawable.see_more);
        // Order here is display order, with "see more" kept last. The eight items fill the
        // four-column grid as exactly two rows.
        items.add(imageToPdf);
        items.add(wordToPdf);
        items.add(excelToPdf);
        items.add(textToPdf);
        items.add(splitPdf);
        items.add(mergePdf);
        items.add(compressPdf);
        items.add(seeMore);
        this.toolItems = items;
        ToolsAdapter adapter = this.toolsAdapter;
        t_2.s(adapter);
        adapter.setItems(this.toolItems);
        BindingRoot viewBinding = this.binding;
        t_2.s(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).progressView.setVisibility(8);
        ((FragmentMainHome2Binding) viewBinding).toolsList.setLayoutManager((new GridLayoutManager(this.getMActivity(), 4)));
        ((FragmentMainHome2Binding) viewBinding).toolsList.setAdapter(this.toolsAdapter);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setHasFixedSize(true);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setLayoutManager((new LinearLayoutManager(this.getMActivity())));
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setAdapter(this.recentFilesAdapter);
        ((FragmentMainHome2Binding) viewBinding).searchInput.setOnClickListener((new BindingClickHandler((FragmentMainHome2Binding) viewBinding, 4)));
        ((FragmentMainHome2Binding) viewBinding).searchInput.addTextChangedListener(new SearchTextWatcher(this));
        androidx.lifecycle.j_2 scope = t_2.J(this);
        BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Recent files load on the main dispatcher inside the fragment's lifecycle scope.
        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new RecentFilesLoader(this, null), 2);
        BindingRoot clickBinding = this.binding;
        t_2.s(clickBinding);
        ((FragmentMainHome2Binding) clickBinding).menuButton.setOnClickListener((new ActionClickHandler(this, 5)));
        ((FragmentMainHome2Binding) clickBinding).viewAllButton.setOnClickListener((new FragmentClickListener(this, 4)));
        ((FragmentMainHome2Binding) clickBinding).settingsButton.setOnClickListener((new ClickHandler(this, 6)));
        boolean shouldRequestPermission;
        // Access is requested unless both the stored "data_loading" flag and AppFlags.dataLoaded
        // are true. If either is false, the permission path runs again on every view creation.
        if (!((Preferences) PreferencesProvider.getPreferences()).getBoolean("data_loading", false) || !AppFlags.dataLoaded) {
            shouldRequestPermission = true;
        } else {
            shouldRequestPermission = false;
        }

        if (shouldRequestPermission) {
            this.requestStoragePermission();
        }

    }

    @Override
    public final void R() {
        BindingRoot viewBinding = this.binding;
        t_2.s(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).searchInput.setText("");
        Log.e("Condition", "stop");
        this.getViewModel().isPaused = true;
        this.X = true;
    }

    @Override
    public final void N() {
        Log.e("Condition", "pause");
        this.getViewModel().isPaused = true;
        CoroutineJob.Defaults.cancel(this.getViewModel().loadJob, null, 1, null);
        this.X = true;
    }

    @Override
    public final void O() {
        this.getViewModel().isPaused = false;
        if (this.getViewModel().isLoading) {
            this.getMActivity();
        }

        this.X = true;
    }

    @Override
    public final void K() {
        this.X = true;
    }

    /**
     * Below API 30, the runtime WRITE_EXTERNAL_STORAGE permission is enough. From API 30,
     * all-files access must be granted in system settings instead. Both paths show the same dialog
     * text and differ only in the action handed to it.
     */
    public final void requestStoragePermission() {
        final Activity activity;
        String title;
        String message;
        Action0<UnitResult> action;
        if (Build.VERSION.SDK_INT < 30) {
            // 0 is PackageManager.PERMISSION_GRANTED. If access is already held, the dialog is
            // skipped and data loads at once.
            if (ContextHelper.checkPermission(this.getMContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                this.onStorageReady();
                return;
            }

            activity = this.getMActivity();
            title = this.u().getString(R.string.permission_to_manage_files);
            t_2.u(title, "resources.getString(R.st…rmission_to_manage_files)");
            message = this.u().getString(R.string.permission_detail);
            t_2.u(message, "resources.getString(R.string.permission_detail)");
            final class PermissionRequestAction extends LambdaBase implements Action0 {
                @Override
                public final Object invoke() {
                    PermissionRequest request = new PermissionRequest();
                    MainHomeFragment fragment;
                    request.listener = new StoragePermissionListener(fragment = MainHomeFragment.this);
                    request.message = fragment.v(R.string.storage_permission_message);
                    request.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                    request.request();
                    return UnitResult.INSTANCE;
                }

                public PermissionRequestAction() {
                    super(0);
                }
            }

            action = new PermissionRequestAction();
        } else {
            // Already holding all-files access skips the dialog entirely.
            if (Environment.isExternalStorageManager()) {
                this.onStorageReady();
                return;
            }

            activity = this.getMActivity();
            title = this.u().getString(R.string.permission_to_manage_files);
            t_2.u(title, "resources.getString(R.st…rmission_to_manage_files)");
            message = this.u().getString(R.string.permission_detail);
            t_2.u(message, "resources.getString(R.string.permission_detail)");
            final class ManageStorageSettingsAction extends LambdaBase implements Action0 {
                @Override
                public final Object invoke() {
                    MainHomeFragment fragment = MainHomeFragment.this;
                    int requestCode = MainHomeFragment.NO_REQUEST;
                    // Opens the all-files-access settings page scoped to this package. The outcome
                    // arrives through settingsLauncher, not through a return value here.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        Uri uri = Uri.fromParts("package", fragment.getMActivity().getPackageName(), null);
                        t_2.u(uri, "fromParts(\"package\", mActivity.packageName, null)");
                        intent.setData(uri);
                        fragment.settingsLauncher.a(intent);
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                        Log.e(fragment.logTag, String.valueOf(exception.getMessage()));
                    }

                    return UnitResult.INSTANCE;
                }

                public ManageStorageSettingsAction() {
                    super(0);
                }
            }

            action = new ManageStorageSettingsAction();
        }

        DialogUtils.showPermissionDialog(activity, title, message, action);
    }

    /**
     * Single entry point for loading data once storage access is available. It is called both
     * directly and after the settings screen returns.
     */
    public final void onStorageReady() {
        DialogUtils.showLoading(this.getMContext(), this.getMActivity());
        this.getViewModel().loadData();
        DialogUtils.hideLoading(this.getMActivity());
    }

    /**
     * The returned result carries nothing useful, so access is re-checked directly. If access is
     * still denied, nothing happens.
     */
    public static void onManageStorageResult(MainHomeFragment this$0, ResultData result) {
        t_2.v(this$0, "this$0");
        t_2.v(result, "result");
        if (Environment.isExternalStorageManager()) {
            Activity activity = this$0.getMActivity();
            // The open dialog is dismissed only while the activity is alive, and any failure while
            // dismissing is swallowed. Loading still proceeds either way.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = DialogUtils.currentDialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        AppDialog currentDialog = DialogUtils.currentDialog;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        DialogUtils.currentDialog = null;
                    } catch (Exception ignored) {
                    }
                }
            }
            this$0.onStorageReady();
        }
    }

    /**
     * Copies the files into the fragment's own list, so the adapter always holds recentFiles
     * rather than the caller's list. The list is shown and the empty view hidden even when files
     * is empty.
     */
    public static final void showRecentFiles(MainHomeFragment fragment, List files) {
        fragment.recentFiles.clear();
        fragment.recentFiles.addAll(files);
        BindingRoot viewBinding = fragment.binding;
        t_2.s(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setVisibility(0);
        viewBinding = fragment.binding;
        t_2.s(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).emptyView.setVisibility(8);
        viewBinding = fragment.binding;
        t_2.s(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).progressView.setVisibility(8);
        // The adapter is null if this runs before the view has been created.
        RecentFilesAdapter adapter = fragment.recentFilesAdapter;
        if (adapter != null) {
            adapter.setItems(fragment.recentFiles);
        }

    }

    /**
     * The progress message is the converting string, then ". ", then please_wait_a_moment. Note
     * that ConversionTask takes the name before the path, the reverse of this method's parameters.
     */
    public static final void startConversion(MainHomeFragment fragment, String newPath, String newName) {
        Activity activity = fragment.getMActivity();
        String title = fragment.u().getString(R.string.converting);
        t_2.u(title, "resources.getString(R.string.converting)");
        String converting = fragment.u().getString(R.string.converting);
        String separator = ". ";
        String pleaseWait = fragment.u().getString(R.string.please_wait_a_moment);
        DialogUtils.showProgressDialog(activity, title, converting + separator + pleaseWait, DismissAction.INSTANCE);
        CoroutineLauncher.launch(t_2.J(fragment), null, new ConversionTask(fragment, newName, newPath, null), 3);
    }
}
