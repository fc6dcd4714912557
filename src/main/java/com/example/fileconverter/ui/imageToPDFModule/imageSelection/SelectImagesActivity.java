package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.activity.i_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel;

import java.util.ArrayList;

import actions.ActionClickListener;
import async.CoroutineLaunch;
import common.ActivitySetup;
import common.BindingClickListener;
import common.CommonClickHandler;
import common.CommonClickListener;
import compat.ContextHelper;
import databinding.ActivitySelectImagesBinding;
import dispatch.DispatcherSet;
import gallery.BaseSelectImagesActivity;
import gallery.GalleryAdapter;
import gallery.GalleryItemCallback;
import gallery.GalleryLoadJob;
import gallery.GallerySelectionCallback;
import gallery.PermissionHelper;
import gallery.PermissionResultCallback;
import maindispatch.MainDispatcherHolder;
import models.ImageFolder;
import models.ImageItem;
import runtime.ClassLookup;
import setup.ActivityStartup;
import state.AppState;
import support.KotlinSupport;

/**
 * Gallery screen for picking images. It keeps folders, the current selection and the loaded images
 * in separate lists.
 */
public final class SelectImagesActivity extends BaseSelectImagesActivity<ActivitySelectImagesBinding> {
    public SelectImagesActivity() {
        super();
        // The lists are created here, so the clear calls in onCreate always find them non-null.
        this.viewModel = new ViewModelLazy<>(ClassLookup.kotlinClassOf(SelectImagesViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this), new ViewModelCreationExtrasSupplier(this));
        this.folders = new ArrayList<>();
        this.selectedImages = new ArrayList<>();
        this.images = new ArrayList<>();
    }

    public static final int DEFAULT_POSITION = 0;


    public boolean hasRequestedPermission;

    public final ViewModelLazy viewModel;
    public ArrayList<ImageFolder> folders;
    public ArrayList<ImageItem> selectedImages;
    public PermissionHelper permissionHelper;
    public GalleryAdapter galleryAdapter;
    public ArrayList<ImageItem> images;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate; keep that order.
        ActivityStartup.beforeCreate();
        super.onCreate(savedInstanceState);
        // getInsetsController exists only from API 30 and may return null. The light-status-bar
        // flag is passed as both value and mask, so only that bit is changed.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        // Applied on every API level; it pairs with the light-status-bar appearance above.
        this.getWindow().setStatusBarColor(ContextHelper.ColorApi.getColor(this, R.color.white));
        ActivitySetup.init(this, this);
        this.folders.clear();
        this.selectedImages.clear();
        ActivitySelectImagesBinding binding = (ActivitySelectImagesBinding)this.getBinding();
        // Three-column grid with the same padding on all four sides.
        binding.selectImagesRv.setLayoutManager(new GridLayoutManager(this,3));
        int padding = this.getResources().getDimensionPixelSize(R.dimen._8sdp);
        View selectImagesRv = binding.selectImagesRv;
        selectImagesRv.setPadding(padding, padding, padding, padding);
        this.galleryAdapter = new GalleryAdapter(this, new GalleryItemCallback(binding, this), new GallerySelectionCallback(this));
        // getGalleryAdapter throws if the adapter is unset; it was assigned on the line above.
        binding.selectImagesRv.setAdapter(this.getGalleryAdapter());

        this.permissionHelper = new PermissionHelper(this, new PermissionResultCallback(this, binding));

        ((ActivitySelectImagesBinding)this.getBinding()).emptyView.setVisibility(8);
        binding = (ActivitySelectImagesBinding)this.getBinding();
        binding.backButton.setOnClickListener(new CommonClickListener(this, 4));
        binding.doneButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.folderButton.setOnClickListener(new BindingClickListener(this, binding, 1));
        ((ActivitySelectImagesBinding)this.getBinding()).selectAllButton.setOnClickListener(new CommonClickHandler(this, 2));

        // The gallery load runs on the worker dispatcher and the UI job on the main dispatcher.
        // Both are in the lifecycle scope, so they are cancelled when the activity is destroyed.
        CoroutineLaunch.launchDefault(KotlinSupport.lifecycleScope(this), DispatcherSet.worker, new GalleryLoadJob(this, null), 2);
        LifecycleCoroutineScope scope = KotlinSupport.lifecycleScope(this);
        CoroutineLaunch.launchDefault(scope, MainDispatcherHolder.dispatcher, new SelectImagesUiJob(this, null), 2);
    }

    @Override
    public final void onResume() {
        // Checked on every resume. super.onResume still runs after finish, because Android
        // requires that call.
        if (AppState.shouldFinish) {
            this.finish();
        }

        super.onResume();
    }

    /**
     * Throws instead of returning null when accessed before onCreate has created the adapter.
     */
    public final GalleryAdapter getGalleryAdapter() {
        GalleryAdapter adapter = this.galleryAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            KotlinSupport.throwUninitialized("galleryAdapter");
            throw null;
        }
    }

    public final SelectImagesViewModel getViewModel() {
        return (SelectImagesViewModel)this.viewModel.getValue();
    }

    // Runs the delayed task on the main thread after half a second.
    public final void postDelayedUpdate() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed((Runnable)(new i_2(this, 15)), (long)500);
    }
}
