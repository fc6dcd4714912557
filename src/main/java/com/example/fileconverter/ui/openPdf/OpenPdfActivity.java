/*
 * Shows one PDF file, whose path comes from the "PDF_LOCATION" intent extra. onCreate registers a
 * back callback that finishes the activity, shows the file name, reads the "scroll" preference,
 * and calls loadPdfFile. loadPdfFile first opens the whole file with PdfBox to reject encrypted
 * files, then hands the file to the PDF view in a lifecycle coroutine. Any failure during that
 * check shows a toast and closes the screen. Afterwards the buttons are wired and ObserveEvents is
 * started on the main dispatcher.
 */
package com.example.fileconverter.ui.openPdf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import com.example.fileconverter.databinding.ActivityOpenPdfBinding;

import helpers.AppHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.conversion.BaseBindingActivity;
import app.model.FileItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OpenPdfActivity extends BaseBindingActivity<ActivityOpenPdfBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * The raw path from the intent; pdfFile is built from it.
     */
    public String pdfLocation;
    public boolean setting;
    public File pdfFile;
    /**
     * Taken from the "scroll" preference, which defaults to false, and passed to swipeHorizontal;
     * false gives vertical paging.
     */
    public boolean scrollEnabled;
    public List<FileItem> fileItemList;
    /**
     * Stays null until onCreate assigns it, so getSharedPrefs must not be used before that.
     */
    public SharedPreferences sharedPreferences;
    public final ViewModelLazy viewModelLazy;
    public ArrayList<FileItem> fileItems;
    /**
     * Always enabled; it makes the back action finish this activity.
     */
    public final OnBackPressedCallback onBackPressedCallback;

    /** Rejects password protected files, otherwise shows the file in the PDF view. */
    public final void loadPdfFile() {
        AppHelper appHelper;
        String message;
        try {
            File file;
            // Reads the whole file into memory and parses it with main-memory-only storage, purely
            // to check whether it is encrypted. A very large file can raise OutOfMemoryError,
            // which is handled below.
            if (PDDocument.load(new ByteArrayInputStream((file = this.pdfFile) != null ? FilesKt.readBytes(file) : null), MemoryUsageSetting.setupMainMemoryOnly()).isEncrypted()) {
                AppHelper.INSTANCE.showToast(this, "File is password protected, try another file");
                finish();
                return;
            }
            // A suspend lambda that configures the PDF view once the encryption check has passed.
            @DebugMetadata(c = "com.example.fileconverter.ui.openPdf.OpenPdfActivity$LoadPDF$1", f = "OpenPdfActivity.kt", l = {}, m = "invokeSuspend")
            final class LoadPdfTask extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object o) {
                    // Rethrows if the coroutine was resumed with a failure result, before the view
                    // is touched.
                    ResultKt.throwOnFailure(o);
                    PDFView view = OpenPdfActivity.this.getBinding().pdfView;
                    File file = OpenPdfActivity.this.pdfFile;
                    // The settings are: swipe and double-tap enabled, horizontal paging only when
                    // scrollEnabled is true, start at page 0, annotations not drawn, antialiasing
                    // on, spacing 2, and pages fitted by both width and height. The password stays
                    // null because encrypted files were rejected earlier.
                    view.fromFile(file)
                            .enableSwipe(true)
                            .swipeHorizontal(OpenPdfActivity.this.scrollEnabled)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(new DefaultScrollHandle(OpenPdfActivity.this))
                            .enableAntialiasing(true)
                            .spacing(2)
                            .pageFitPolicy(FitPolicy.BOTH)
                            .load();
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    // Builds a fresh task on the given continuation and runs its body at once,
                    // returning Unit.
                    LoadPdfTask task = new LoadPdfTask((Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }

                public LoadPdfTask(Continuation<? super LoadPdfTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                    // Each coroutine start gets its own task instance, so no state is shared
                    // between launches.
                    return (Continuation<Unit>) (Continuation) new LoadPdfTask((Continuation) continuation);
                }
            }
            // With EmptyCoroutineContext the launch uses the lifecycle scope's own dispatcher, and
            // the work is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPdfTask(null));
            return;
        } catch (OutOfMemoryError error) {
            appHelper = AppHelper.INSTANCE;
            message = "Failed to load file, please try again";
        } catch (InvalidPasswordException error) {
            AppHelper.INSTANCE.showToast(this, "File is password protected, try another file");
            finish();
            return;
        } catch (Exception error) {
            appHelper = AppHelper.INSTANCE;
            message = "Unexpected error!";
        }
        // The shared ending for the out-of-memory and generic failures: show the chosen message,
        // then close the viewer.
        appHelper.showToast(this, message);
        finish();
    }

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
        // A white status bar goes with the light bar appearance set above.
        getWindow()
                .setStatusBarColor(ContextCompat.getColor(this,
                com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        // Registered with the dispatcher so that a back press reaches onBackPressedCallback, which
        // finishes the activity.
        dispatcher.addCallback(callback);
        Intent intent = getIntent();
        // The launching intent must carry this extra; without it, new File(null) throws
        // NullPointerException.
        pdfLocation = intent.getStringExtra("PDF_LOCATION");
        this.pdfFile = new File(pdfLocation);
        TextView fileNameView = getBinding().fileNameText;
        File file = this.pdfFile;
        // Shows only the last path segment, for example "report.pdf" for
        // "/storage/docs/report.pdf".
        fileNameView.setText(file.getName());
        // Must be assigned before getSharedPrefs is read on the next line.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        scrollEnabled = getSharedPrefs().getBoolean("scroll", false);
        // This call may already call finish, but onCreate still carries on and wires the buttons
        // and the observer.
        loadPdfFile();
        ActivityOpenPdfBinding binding = getBinding();
        binding.backButton.setOnClickListener(new BackClickListener(this, 8));
        binding.shareButton.setOnClickListener(new ShareClickListener(this, 5));
        binding.moreButton.setOnClickListener(new MoreClickListener(this, 8));
        // Runs on the main dispatcher in the lifecycle scope, so observing ends when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveEvents(this).run(continuation));
    }

    public OpenPdfActivity() {
        // The base class uses this inflater to build the binding that getBinding returns.
        super(OpenPdfInflater.INSTANCE);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // Creates the MainActivityViewModel on its first getValue call, scoped to this activity's
        // view model store.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
        fileItems = new ArrayList<>();
        new ArrayList<>();
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                OpenPdfActivity.this.finish();
            }
        };
    }

    /**
     * A static accessor that forces the lazy view model into existence on its first call.
     */
    public static final MainActivityViewModel getViewModel(OpenPdfActivity activity) {
        return (MainActivityViewModel) activity.viewModelLazy.getValue();
    }

    /**
     * Returns null if called before onCreate has assigned the preferences.
     */
    public final SharedPreferences getSharedPrefs() {
        return this.sharedPreferences;
    }
}
