/*
 * Screen that shows a PDF's items in a three-column grid with back and split buttons. onCreate
 * reads the PDF path and format name from the intent, fixes the output folder, attaches a
 * PageAdapter to the RecyclerView, replaces the shared loading dialog with a new full-screen one,
 * then starts LoadTask on the IO dispatcher and SplitPdfUiTask on the main dispatcher, both in the
 * lifecycle scope. The MainActivityViewModel comes from a ViewModelLazy; onPause and onStop mark
 * it paused, onPause also cancels its current job, and onResume clears the flag.
 */
package com.example.fileconverter.ui.splitPdf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.domain.model.GalleryImage;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import com.example.fileconverter.databinding.ActivitySplitPdfBinding;

import app.conversion.BaseBindingActivity;
import app.convert.DialogHelper;
import app.model.FileItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import session.AppFlags;

public final class SplitPdfActivity extends BaseBindingActivity<ActivitySplitPdfBinding> {

    /**
     * Set in onCreate from the PDF_LOCATION extra; String.valueOf turns a missing extra into the
     * text "null", so this is never null after onCreate.
     */
    public String pdfLocation = "";

    public String formatName = "";

    /**
     * Set in onCreate to a path ending in a slash, for example <external
     * storage>/Documents/SampleDocs/.
     */
    public String outputDirectory = "";
    /**
     * ViewModelLazy builds the view model on the first getValue call, not in the constructor, so
     * the store, factory and extras providers only run once the activity is in use.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Null until onCreate builds it over adapterItems.
     */
    public PageAdapter adapter;

    public List<FileItem> splitRanges;

    public static final int INITIAL_STATE = 0;


    public ArrayList<GalleryImage> galleryImages = new ArrayList<>();

    /**
     * The list handed to the PageAdapter in onCreate.
     */
    public ArrayList adapterItems = new ArrayList<>();
    public String pendingLabel;

    public SplitPdfActivity() {
        // Hands the base class the shared function that inflates ActivitySplitPdfBinding from a
        // LayoutInflater.
        super(SplitPdfInflater.INSTANCE);
        // ViewModelLazy takes these in the order class, store, factory, extras. So
        // ViewModelStoreProvider supplies the store and ViewModelFactoryProvider supplies the
        // factory.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ExtrasProvider(this));
        this.splitRanges = new ArrayList();
    }

    /**
     * Every call goes through the lazy holder, so after the first call the same view model
     * instance is returned.
     */
    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Forces light mode before super.onCreate, so the activity is created in that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        // getInsetsController exists only from API 30; the same value is passed as appearance and
        // mask, so only that bit changes.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0x00000008, 0x00000008);
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        // Set output directory
        String rootDir = Environment.getExternalStorageDirectory().toString() + "/Documents/SampleDocs/";
        // Output folder is fixed here and does not depend on the intent.
        outputDirectory = rootDir;

        // Get args
        pdfLocation = String.valueOf(getIntent().getStringExtra("PDF_LOCATION"));
        // The extra key is spelled "formateName"; as with the path, a missing value becomes the
        // text "null".
        formatName = String.valueOf(getIntent().getStringExtra("formateName"));

        ActivitySplitPdfBinding binding = getBinding();
        // The click handler gets both the binding and the activity, so a tap can update the views
        // and read activity state.
        adapter = new PageAdapter(this, adapterItems, new PageClickHandler(binding, this));

        RecyclerView rv = binding.recyclerView;
        // Three items per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));

        rv.setAdapter(adapter);

        // The status text starts as "No " followed by the resource string, before any item is
        // selected.
        binding.statusText.setText("No " + getResources().getString(R.string.items_are_selected_to_split));

        // ---- Show loading dialog ----
        Dialog dialog = DialogHelper.loadingDialog;
        // If an earlier loading dialog is still showing, it is dismissed and cleared here. Errors
        // from dismissing are ignored.
        Boolean isShowing = dialog != null ? Boolean.valueOf(dialog.isShowing()) : null;
        if (isShowing != null && isShowing) {
            // If the activity is finishing or destroyed, the old dialog is not dismissed, though
            // the field is still replaced below.
            if (!this.isFinishing() && !this.isDestroyed()) {
                Dialog adDialog = DialogHelper.loadingDialog;
                Boolean adShowing = adDialog != null ? Boolean.valueOf(adDialog.isShowing()) : null;
                if (adShowing != null && adShowing) {
                    try {
                        Dialog d = DialogHelper.loadingDialog;
                        if (d != null) {
                            d.dismiss();
                        }
                        // Runs only if dismiss did not throw; the field is overwritten by the new
                        // dialog right after in either case.
                        DialogHelper.loadingDialog = null;
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // The static field is read again before each step, hence the repeated null checks. The
        // dialog has no title, fills the screen and is transparent.
        DialogHelper.loadingDialog = new Dialog(this);
        Dialog d1 = DialogHelper.loadingDialog;
        if (d1 != null) {
            d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog d2 = DialogHelper.loadingDialog;
        if (d2 != null) {
            d2.setContentView(R.layout.data_loading_dialog);
        }
        Dialog d3 = DialogHelper.loadingDialog;
        if (d3 != null) {
            Window w = d3.getWindow();
            if (w != null) {
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog d4 = DialogHelper.loadingDialog;
        if (d4 != null) {
            Window w = d4.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog d5 = DialogHelper.loadingDialog;
        if (d5 != null) {
            // Neither the back key nor a touch outside closes the dialog, so something else must
            // dismiss it.
            d5.setCancelable(false);
        }
        Dialog d6 = DialogHelper.loadingDialog;
        if (d6 != null) {
            d6.setCanceledOnTouchOutside(false);
        }
        // Showing on a finishing or destroyed activity is skipped, and any exception from show is
        // swallowed.
        if (!this.isFinishing() && !this.isDestroyed()) {
            try {
                Dialog d = DialogHelper.loadingDialog;
                if (d != null) {
                    d.show();
                }
            } catch (Exception ignored) {
            }
        }

        try {
            // The catch covers only the launch call; failures inside LoadTask are not caught here.
            // The coroutine is cancelled when the lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadTask(this).run(continuation));
        } catch (Exception ignored) {
        }

        ActivitySplitPdfBinding binding1 = getBinding();

        // Each listener gets the activity and a fixed int argument.
        binding1.backButton.setOnClickListener(new BackClickListener(this, 7));
        binding1.splitButton.setOnClickListener(new SplitClickListener(this, 11));
        // Runs on the main thread next to LoadTask; the two are started independently, so nothing
        // here orders them.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SplitPdfUiTask(this).run(continuation));


    }

    @Override
    public final void onPause() {
        Log.e("Condition", "pause");
        // The flag is set before the job is cancelled and before super.onPause.
        getViewModel().isPaused = true;
        // Cancels with a null cause, which is a plain cancellation.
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
        // Cleared before super.onResume, so work checking the flag sees the activity as active
        // again.
        getViewModel().isPaused = false;
        if (getViewModel().isWorkComplete) {
            Objects.requireNonNull(getViewModel());
        }
        super.onResume();

    }

    @Override
    public final void onStop() {
        Log.e("Condition", "stop");
        // Sets the flag again without cancelling the job, since onPause has already done that.
        getViewModel().isPaused = true;
        super.onStop();
    }
}
