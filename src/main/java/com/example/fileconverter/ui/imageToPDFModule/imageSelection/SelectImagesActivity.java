/*
 * Shows a three-column grid of images for selection. onCreate forces light mode and a white status
 * bar, clears the folder and selection lists, and builds the grid with its GalleryAdapter and a
 * PermissionHelper. It then wires the back, done, folder and select-all buttons and starts two
 * coroutines in the lifecycle scope: GalleryLoadJob on the IO dispatcher and SelectImagesUiJob on
 * the main dispatcher. The lists, the adapter and the helper are public fields that these
 * collaborators reach through the activity reference. onResume closes the screen when
 * AppFlags.shouldClose is set, and postDelayedUpdate redraws the whole grid.
 */
package com.example.fileconverter.ui.imageToPDFModule.imageSelection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel;

import java.util.ArrayList;

import actions.ActionClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import common.ActivitySetup;
import common.BindingClickListener;
import common.SelectAllClickListener;
import common.CommonClickListener;
import androidx.core.content.ContextCompat;
import com.example.fileconverter.databinding.ActivitySelectImagesBinding;
import kotlinx.coroutines.Dispatchers;
import app.conversion.BaseBindingActivity;
import gallery.GalleryAdapter;
import gallery.GalleryItemCallback;
import gallery.GalleryLoadJob;
import gallery.CameraTileCallback;
import gallery.PermissionHelper;
import gallery.PermissionResultCallback;
import model.ImageFolder;
import model.ImageItem;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.AppCompatDelegate;
import session.AppFlags;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SelectImagesActivity extends BaseBindingActivity<ActivitySelectImagesBinding> {
    public SelectImagesActivity() {
        super(ActivitySelectImagesInflater.INSTANCE);
        // The view model is created on the first getValue, using this activity's store, factory
        // and creation extras.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectImagesViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this), new ViewModelCreationExtrasSupplier(this));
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
        // setDefaultNightMode is app-wide. It is called before super.onCreate so this activity is
        // already in light mode when it is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                // Passing the same flag as both value and mask turns on light status bars, giving
                // dark icons that stay readable on the white bar.
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        ActivitySetup.init(this, this);
        this.folders.clear();
        this.selectedImages.clear();
        ActivitySelectImagesBinding binding = (ActivitySelectImagesBinding)this.getBinding();
        // The span of 3 puts three images in each row.
        binding.selectImagesRv.setLayoutManager(new GridLayoutManager(this,3));
        // The same _8sdp size pads all four sides of the grid.
        int padding = this.getResources().getDimensionPixelSize(R.dimen._8sdp);
        View selectImagesRv = binding.selectImagesRv;
        selectImagesRv.setPadding(padding, padding, padding, padding);
        this.galleryAdapter = new GalleryAdapter(this, new GalleryItemCallback(binding, this), new CameraTileCallback(this));
        binding.selectImagesRv.setAdapter(this.getGalleryAdapter());

        // The result callback gets the binding as well as the activity, so it can act on the views
        // once permission is answered.
        this.permissionHelper = new PermissionHelper(this, new PermissionResultCallback(this, binding));

        ((ActivitySelectImagesBinding)this.getBinding()).emptyView.setVisibility(View.GONE);
        binding = (ActivitySelectImagesBinding)this.getBinding();
        binding.backButton.setOnClickListener(new CommonClickListener(this, 4));
        binding.doneButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.folderButton.setOnClickListener(new BindingClickListener(this, binding, 1));
        ((ActivitySelectImagesBinding)this.getBinding()).selectAllButton.setOnClickListener(new SelectAllClickListener(this, 2));

        // Loading runs on the IO dispatcher, off the main thread. Both jobs run in the lifecycle
        // scope, so they are cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GalleryLoadJob(this, null));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The main dispatcher runs this job on the UI thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SelectImagesUiJob(this, null));
    }

    @Override
    public final void onResume() {
        // finish is only requested here, and super.onResume still has to run afterwards, because
        // the framework requires every onResume override to call it.
        if (AppFlags.shouldClose) {
            this.finish();
        }

        super.onResume();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "galleryAdapter" if called before
     * onCreate creates the adapter.
     */
    public final GalleryAdapter getGalleryAdapter() {
        GalleryAdapter adapter = this.galleryAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
            throw null;
        }
    }

    /**
     * The first call creates the view model, and later calls return the same instance.
     */
    public final SelectImagesViewModel getViewModel() {
        return (SelectImagesViewModel)this.viewModel.getValue();
    }

    // Runs the delayed task on the main thread after half a second.
    public final void postDelayedUpdate() {
        Handler handler = new Handler(Looper.getMainLooper());
        // notifyDataSetChanged rebinds every grid item once the 500 ms delay has passed.
        handler.postDelayed((Runnable)(() -> getGalleryAdapter().notifyDataSetChanged()), (long)500);
    }
}
