package com.example.fileconverter.ui.openPdf;

import a0.t_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;

import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;
import com.github.barteksc.pdfviewer.PDFView;

import common.ActionClickListener;
import common.SecondaryClickListener;
import common.TertiaryClickListener;

import d7.j2_2;

import databinding.ActivityOpenPdfBinding;

import f.f_2;

import helpers.AppHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jc.l_2;

import mc.d_2;

import app.model.FileItem;

import oc.e;
import oc.h_2;

import uc.q_2;

import viewer.BaseBindingActivity;

/**
 * Shows the single PDF named by the "PDF_LOCATION" extra and closes itself when the file cannot be
 * shown.
 */
public final class OpenPdfActivity extends BaseBindingActivity<ActivityOpenPdfBinding> {
    public static final int DEFAULT_CODE = 0;
    public String pdfLocation;
    public boolean setting;
    public File pdfFile;
    public boolean scrollEnabled;
    public List<FileItem> fileItemList;
    public SharedPreferences sharedPreferences;
    public final ViewModelLazy viewModelLazy;
    public ArrayList<FileItem> fileItems;
    public final OnBackPressedCallback onBackPressedCallback;

    /** Rejects password protected files, otherwise shows the file in the PDF view. */
    public final void loadPdfFile() {
        AppHelper appHelper;
        String message;
        try {
            File file;
            // The whole file is read into memory before the check, so a very large file can end in
            // the OutOfMemoryError handled below.
            if (lb.b_2.j(new ByteArrayInputStream((file = this.pdfFile) != null ? j2_2.y(file) : null), hb.a_2.c()).h()) {
                AppHelper.INSTANCE.showToast(this, "File is password protected, try another file");
                // This path returns without finishing, so the screen stays open with an empty
                // viewer.
                return;
            }
            // The viewer is configured in the activity's lifecycle scope, and only once the
            // password check has passed.
            @e(c = "com.example.fileconverter.ui.openPdf.OpenPdfActivity$LoadPDF$1", f = "OpenPdfActivity.kt", l = {}, m = "invokeSuspend")
            final class LoadPdfTask extends h_2 implements tc.p_2 {
                @Override
                public final Object h(Object o) {
                    j2_2.G(o);
                    PDFView view = OpenPdfActivity.this.getBinding().pdfView;
                    File file = OpenPdfActivity.this.pdfFile;
                    PDFView.a_2 configurator = view.new a_2(new y2.b_2(file));
                    configurator.b = true;
                    // This takes the "scroll" preference read in onCreate, which defaults to
                    // false.
                    configurator.f = OpenPdfActivity.this.scrollEnabled;
                    configurator.c = true;
                    configurator.e = 0;
                    configurator.g = false;
                    configurator.h = null;
                    configurator.i = new w5.a_2(OpenPdfActivity.this);
                    configurator.j = true;
                    configurator.k = 2;
                    configurator.l = x5.a_2.BOTH;
                    configurator.a();
                    return l_2.a;
                }

                @Override
                public final Object j(Object o, Object o1) {
                    LoadPdfTask task = new LoadPdfTask((d_2) o1);
                    l_2 unit = l_2.a;
                    task.h(unit);
                    return unit;
                }

                public LoadPdfTask(d_2<? super LoadPdfTask> continuation) {
                    super(continuation);
                }

                @Override
                public final d_2<l_2> a(Object o, d_2<?> continuation) {
                    return (d_2<l_2>) (d_2) new LoadPdfTask((d_2) continuation);
                }
            }
            a2.d_2.w(t_2.J(this), null, new LoadPdfTask(null), 3);
            return;
        } catch (OutOfMemoryError error) {
            appHelper = AppHelper.INSTANCE;
            message = "Failed to load file, please try again";
        } catch (ob.b_2 error) {
            AppHelper.INSTANCE.showToast(this, "File is password protected, try another file");
            finish();
            return;
        } catch (Exception error) {
            appHelper = AppHelper.INSTANCE;
            message = "Unexpected error!";
        }
        // This is the shared ending for the two generic failures: a toast, then the screen closes.
        appHelper.showToast(this, message);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        f_2.w();
        super.onCreate(bundle);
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
        // Once registered, the callback routes back presses to finish().
        OnBackPressedDispatcher dispatcher = b();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        dispatcher.b(callback);
        Intent intent = getIntent();
        // The extra is required. A missing one gives null, and new File(null) throws
        // NullPointerException.
        pdfLocation = intent.getStringExtra("PDF_LOCATION");
        this.pdfFile = new File(pdfLocation);
        TextView fileNameView = getBinding().fileNameText;
        File file = this.pdfFile;
        fileNameView.setText(file.getName());
        scrollEnabled = getSharedPrefs().getBoolean("scroll", false);
        // This must come after pdfFile and scrollEnabled are set, because loading reads both.
        loadPdfFile();
        ActivityOpenPdfBinding binding = getBinding();
        binding.backButton.setOnClickListener(new ActionClickListener(this, 8));
        binding.shareButton.setOnClickListener(new TertiaryClickListener(this, 5));
        binding.moreButton.setOnClickListener(new SecondaryClickListener(this, 8));
        a2.d_2.w(t_2.J(this), gd.l_2.a, new ObserveEvents(this, null), 2);
    }

    public OpenPdfActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(q_2.a(MainActivityViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
        fileItems = new ArrayList<>();
        new ArrayList<>();
        // The callback is enabled from the start, so every back press finishes the activity.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void a() {
                OpenPdfActivity.this.finish();
            }
        };
    }

    /**
     * This goes through the same lazy instance, so it is created on the first call and reused
     * after.
     */
    public static final MainActivityViewModel getViewModel(OpenPdfActivity activity) {
        return (MainActivityViewModel) activity.viewModelLazy.getValue();
    }

    public final SharedPreferences getSharedPrefs() {
        return this.sharedPreferences;
    }
}
