/*
 * Hosts the home screen: a fixed grid of conversion tools, a searchable list of recent files, and
 * buttons for the menu, the full list and settings. Once the view is ready it builds both adapters
 * and starts loading recent files on the main thread. Unless two load flags are already set, it
 * then asks for storage access: the runtime write permission below API 30, and the
 * all-files-access settings screen from API 30 on. Access that is already held, or that
 * onManageStorageResult reports, leads to onStorageReady, where the shared MainActivityViewModel
 * loads all files. Pausing and stopping mark that view model paused, and pausing also cancels its
 * current job.
 */
package com.example.fileconverter.ui.main.fragment.mainFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.FileListAdapter;
import adapters.ToolsAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import session.AppFlags;
import app.EventLogger;
import app.convert.FileHelper;

import callbacks.ManageStorageResultCallback;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;
import com.gun0912.tedpermission.normal.TedPermission;

import androidx.core.content.ContextCompat;

import com.preference.PowerPreference;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Dispatchers;

import com.example.fileconverter.databinding.FragmentMainHome2Binding;

import app.convert.DialogHelper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import fragmentbase.BindingFragment;
import home.ConversionTask;
import home.NoOpShownAction;
import home.RecentFileClickListener;
import home.RecentFileMoreAction;
import home.SearchTextWatcher;
import home.ToolClickListener;

import items.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.ViewAllClickListener;

import app.model.FileItem;

import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import androidx.viewbinding.ViewBinding;

import util.SectionsMenuClickListener;
import util.SearchFieldClickListener;
import util.SettingsClickListener;


/**
 * The binding is read with a not-null check at every use, so each path that touches it needs a
 * live view.
 */
public final class MainHomeFragment extends BindingFragment<FragmentMainHome2Binding> {
    public final String logTag = "MainHomeFragment";

    /**
     * Resolved against the activity's view model store, so this is the same MainActivityViewModel
     * instance the host activity and any other activity-scoped fragment get, and it outlives this
     * fragment.
     */
    public final ViewModelLazy viewModel;

    public boolean isPendingRefresh;

    /**
     * The fragment keeps a single list instance for its whole life; showRecentFiles refills it in
     * place and passes that same instance to the adapter.
     */
    public ArrayList<FileItem> recentFiles;

    /**
     * onViewReady replaces this list wholesale with the eight fixed tools.
     */
    public ArrayList<ToolItem> toolItems;

    public ToolsAdapter toolsAdapter;

    public FileListAdapter recentFilesAdapter;

    public ArrayList selectedItems;

    public ArrayList<ToolItem> pendingItems;

    /**
     * Final and assigned only in the constructor; the all-files-access settings action launches
     * it, and results go to the ManageStorageResultCallback built just above.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher;

    public MainHomeFragment() {
        super(MainHomeFragmentInflater.INSTANCE);
        // The three providers supply the activity's view model store, creation extras and
        // factory. getViewModel() casts whatever the holder yields to
        // MainActivityViewModel.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        this.recentFiles = new ArrayList();
        this.toolItems = new ArrayList();
        this.pendingItems = new ArrayList();
        this.selectedItems = new ArrayList();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ManageStorageResultCallback callback = new ManageStorageResultCallback(this, 12);
        // Registers the launcher for the "all files access" settings screen
        // The result launcher has to be registered while the fragment is still being
        // constructed, so this block must stay in the constructor. Moving it into a later
        // lifecycle callback makes this check throw.
        this.settingsLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * The first call creates or fetches the view model, and the providers behind it call
     * requireActivity(), so call this only while the fragment is attached.
     */
    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each attach recolors the host window's status bar with backgroundColor2.
        this.getMActivity().getWindow().setStatusBarColor(ContextCompat.getColor(this.getMActivity(), R.color.backgroundColor2));
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The event is logged every time the view is rebuilt, not once per fragment instance.
        EventLogger.INSTANCE.logEvent(this.getMActivity(), "main_screen", "main_screen");
        Context context = this.getMContext();
        ToolClickListener toolClickListener = new ToolClickListener(this);
        // Both adapters are recreated on every view creation, so adapters from an earlier view are
        // no longer referenced here.
        this.toolsAdapter = new ToolsAdapter(context, toolClickListener);
        // Clicks on a recent file and its more action are both routed back to this fragment.
        this.recentFilesAdapter = new FileListAdapter(this.getMActivity(), this.getMActivity(), false, new RecentFileClickListener(this), new RecentFileMoreAction(this));
        Context resourcesContext = this.getMContext();
        // Eight tools in a fixed order. In the 4-column grid set up below they fill exactly two
        // rows (8 / 4 = 2), with see more in the last cell of the second row.
        ArrayList<ToolItem> items = new ArrayList<>();
        String title = resourcesContext.getResources().getString(R.string.image_to_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.image_to_pdf)");
        ToolItem imageToPdf = new ToolItem(title, R.drawable.pdf_to_image);
        title = resourcesContext.getResources().getString(R.string.word_to_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.word_to_pdf)");
        ToolItem wordToPdf = new ToolItem(title, R.drawable.word_to_pdf);
        title = resourcesContext.getResources().getString(R.string.excel_to_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.excel_to_pdf)");
        ToolItem excelToPdf = new ToolItem(title, R.drawable.excel_to_pdf);
        title = resourcesContext.getResources().getString(R.string.text_to_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.text_to_pdf)");
        ToolItem textToPdf = new ToolItem(title, R.drawable.text_to_pdf);
        title = resourcesContext.getResources().getString(R.string.split_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.split_pdf)");
        ToolItem splitPdf = new ToolItem(title, R.drawable.split_pdf);
        title = resourcesContext.getResources().getString(R.string.merge_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.merge_pdf)");
        ToolItem mergePdf = new ToolItem(title, R.drawable.merge_pdf);
        title = resourcesContext.getResources().getString(R.string.compress_pdf);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.compress_pdf)");
        ToolItem compressPdf = new ToolItem(title, R.drawable.compress_pdf);
        title = resourcesContext.getResources().getString(R.string.see_more);
        Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(R.string.see_more)");
        ToolItem seeMore = new ToolItem(title, R.drawable.see_more);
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
        Intrinsics.checkNotNull(adapter);
        adapter.setItems(this.toolItems);
        // The setup below works on the current binding: it hides the progress view, puts the tools
        // in a 4-column grid, puts recent files in a fixed-size vertical list, and wires the
        // search field for both clicks and text changes.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).progressView.setVisibility(View.GONE);
        ((FragmentMainHome2Binding) viewBinding).toolsList.setLayoutManager((new GridLayoutManager(this.getMActivity(), 4)));
        ((FragmentMainHome2Binding) viewBinding).toolsList.setAdapter(this.toolsAdapter);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setHasFixedSize(true);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setLayoutManager((new LinearLayoutManager(this.getMActivity())));
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setAdapter(this.recentFilesAdapter);
        ((FragmentMainHome2Binding) viewBinding).searchInput.setOnClickListener((new SearchFieldClickListener((FragmentMainHome2Binding) viewBinding, 4)));
        ((FragmentMainHome2Binding) viewBinding).searchInput.addTextChangedListener(new SearchTextWatcher(this));
        androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // This uses the fragment's lifecycle scope, not the view's, so the loader is cancelled
        // when the fragment is destroyed but keeps running when only its view goes away.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecentFilesLoader(this, null));
        ViewBinding clickBinding = this.binding;
        // The menu, view-all and settings listeners each hold this fragment.
        Intrinsics.checkNotNull(clickBinding);
        ((FragmentMainHome2Binding) clickBinding).menuButton.setOnClickListener((new SectionsMenuClickListener(this, 5)));
        ((FragmentMainHome2Binding) clickBinding).viewAllButton.setOnClickListener((new ViewAllClickListener(this, 4)));
        ((FragmentMainHome2Binding) clickBinding).settingsButton.setOnClickListener((new SettingsClickListener(this, 6)));
        boolean shouldRequestPermission;
        // Access is requested unless both the stored "data_loading" flag and AppFlags.loadRequested
        // are true. If either is false, the permission path runs again on every view creation.
        if (!PowerPreference.getDefaultFile().getBoolean("data_loading", false) || !AppFlags.loadRequested) {
            shouldRequestPermission = true;
        } else {
            shouldRequestPermission = false;
        }

        if (shouldRequestPermission) {
            this.requestStoragePermission();
        }

    }

    @Override
    public final void onStop() {
        // setText also notifies the SearchTextWatcher added in onViewReady, so stopping resets the
        // search through the same path as typing.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).searchInput.setText("");
        Log.e("Condition", "stop");
        this.getViewModel().isPaused = true;
        super.onStop();
    }

    @Override
    public final void onPause() {
        Log.e("Condition", "pause");
        this.getViewModel().isPaused = true;
        // Null cancels the job without a custom cause. onPause runs before onStop, so the job is
        // already cancelled by the time onStop sets the flag again.
        this.getViewModel().currentJob.cancel((CancellationException) null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Clears the paused flag that onPause and onStop set.
        this.getViewModel().isPaused = false;
        // Shown again, the home offers every conversion: the one a tool screen chose is cleared.
        FileHelper.selectedConversion = null;
        if (this.getViewModel().isPaused) {
            this.getMActivity();
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Either calls onStorageReady at once when access is already held, or shows the permission
     * dialog with an action that starts the request for this API level. Both branches use the same
     * title and message strings.
     */
    public final void requestStoragePermission() {
        final Activity activity;
        String title;
        String message;
        Function0<Unit> action;
        if (Build.VERSION.SDK_INT < 30) {
            // If access is already held, the dialog is
            // skipped and data loads at once.
            if (ContextCompat.checkSelfPermission(this.getMContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                this.onStorageReady();
                return;
            }

            activity = this.getMActivity();
            title = this.getResources().getString(R.string.permission_to_manage_files);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…rmission_to_manage_files)");
            message = this.getResources().getString(R.string.permission_detail);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.permission_detail)");
            // Requests the permission through TedPermission; the outcome goes to a
            // StoragePermissionListener holding this fragment, and a refusal shows the
            // storage_permission_message text.
            final class PermissionRequestAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    MainHomeFragment fragment;
                    TedPermission.create().setPermissionListener(new StoragePermissionListener(fragment = MainHomeFragment.this))
                            .setDeniedMessage(fragment.getString(R.string.storage_permission_message))
                            .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE").check();
                    return Unit.INSTANCE;
                }

                public PermissionRequestAction() {
                    super(0);
                }
            }

            action = new PermissionRequestAction();
        } else {
            if (Environment.isExternalStorageManager()) {
                this.onStorageReady();
                return;
            }

            activity = this.getMActivity();
            title = this.getResources().getString(R.string.permission_to_manage_files);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…rmission_to_manage_files)");
            message = this.getResources().getString(R.string.permission_detail);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.permission_detail)");
            // Opens this app's own page of the all-files-access settings through a package: URI.
            // It launches through settingsLauncher, so the result comes back to this fragment.
            final class ManageStorageSettingsAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    MainHomeFragment fragment = MainHomeFragment.this;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        Uri uri = Uri.fromParts("package", fragment.getMActivity().getPackageName(), null);
                        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", mActivity.packageName, null)");
                        intent.setData(uri);
                        fragment.settingsLauncher.launch(intent);
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                        Log.e(fragment.logTag, String.valueOf(exception.getMessage()));
                    }

                    return Unit.INSTANCE;
                }

                public ManageStorageSettingsAction() {
                    super(0);
                }
            }

            action = new ManageStorageSettingsAction();
        }

        // Title and message are set after the dialog is shown, on the dialog held in
        // DialogHelper.permissionDialog, so that field must refer to the dialog just shown when
        // these lines run.
        DialogHelper.showAllFilesAccessDialog(activity, activity, action);
        ((TextView) DialogHelper.permissionDialog.findViewById(R.id.tvPermissionTitle)).setText(title);
        ((TextView) DialogHelper.permissionDialog.findViewById(R.id.tvPermissionDetail)).setText(message);
    }

    /**
     * The common end point once access is held: it shows the loading dialog, asks the view model
     * to load all files, then dismisses the dialog.
     */
    public final void onStorageReady() {
        DialogHelper.showLoadingDialog(this.getMActivity());
        this.getViewModel().loadAllFiles();
        DialogHelper.dismissLoadingDialog(this.getMActivity());
    }

    /**
     * Static and given the fragment explicitly. It acts only when all-files access is now held;
     * otherwise it returns with nothing changed, and no dialog or load happens.
     */
    public static void onManageStorageResult(MainHomeFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Environment.isExternalStorageManager()) {
            Activity activity = fragment.getMActivity();
            // The dialog is dismissed only while the activity can still manage windows. Any
            // exception from dismissing is swallowed, and the field is nulled so a later call
            // cannot reach a dismissed dialog.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = DialogHelper.permissionDialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        Dialog currentDialog = DialogHelper.permissionDialog;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        DialogHelper.permissionDialog = null;
                    } catch (Exception ignored) {
                    }
                }
            }
            // Loading runs even when the activity was finishing and the dialog step was skipped.
            fragment.onStorageReady();
        }
    }

    /**
     * Replaces the contents of recentFiles in place, so any holder of that list sees the new
     * items. It then shows the list and hides the empty and progress views whatever the size, so
     * an empty files list still leaves the empty view hidden.
     */
    public static final void showRecentFiles(MainHomeFragment fragment, List files) {
        fragment.recentFiles.clear();
        fragment.recentFiles.addAll(files);
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).recentFilesList.setVisibility(View.VISIBLE);
        viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).emptyView.setVisibility(View.GONE);
        viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentMainHome2Binding) viewBinding).progressView.setVisibility(View.GONE);
        FileListAdapter adapter = fragment.recentFilesAdapter;
        // The adapter is null until onViewReady has run; in that case the list is updated but
        // nothing is submitted.
        if (adapter != null) {
            adapter.submitList(fragment.recentFiles);
        }

    }

    /**
     * Shows a progress dialog titled with the converting string, whose message is that string,
     * then ". ", then the please-wait string. It then starts ConversionTask in the fragment's
     * lifecycle scope, which is cancelled when the fragment is destroyed.
     */
    public static final void startConversion(MainHomeFragment fragment, String newPath, String newName) {
        Activity activity = fragment.getMActivity();
        String title = fragment.getResources().getString(R.string.converting);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.converting)");
        String converting = fragment.getResources().getString(R.string.converting);
        String separator = ". ";
        String pleaseWait = fragment.getResources().getString(R.string.please_wait_a_moment);
        DialogHelper.showProgressDialog(activity, title, converting + separator + pleaseWait, NoOpShownAction.INSTANCE);
        // ConversionTask takes the name before the path, the reverse of this method's parameter
        // order.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversionTask(fragment, newName, newPath, null));
    }
}
