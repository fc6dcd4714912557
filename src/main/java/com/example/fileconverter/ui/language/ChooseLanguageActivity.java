package com.example.fileconverter.ui.language;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fileconverter.ui.main.MainActivity;

import common.BaseActivity;
import common.LanguageAdapter;
import common.LanguageClickListener;

import compat.ColorHelper;

import core.Injector;

import data.LanguageData;

import databinding.ActivityChooseLanguageBinding;

import handlers.ClickHandler;

import internal.ClassRefs;

import preferences.AppPreferences;
import preferences.Preferences;

import setup.ActivitySetup;

/**
 * Language picker. Leaving by back saves selectedLanguage, stores false under
 * "showLanguageScreen", then opens MainActivity.
 */
public final class ChooseLanguageActivity extends BaseActivity<ActivityChooseLanguageBinding> {
    public static final int STABLE = 0;
    public LanguageAdapter languageAdapter;
    public final h0_2 viewModel = new h0_2<>(ClassRefs.classOf(LanguageViewModel.class), new DefaultFactorySupplier(this), new ViewModelStoreSupplier(this), new ExtrasSupplier(this));

    /**
     * Seeded from the injected preferences while the object is built. onCreate overwrites it with
     * the view model's saved language.
     */
    public String selectedLanguage = ((AppPreferences) Injector.getPreferences()).getLanguage();

    public ChooseLanguageActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivitySetup.beforeCreate();
        super.onCreate(bundle);
        // getInsetsController only exists from API 30, so older devices keep their default status
        // bar icons.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Dark status bar icons on the light background
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow().setStatusBarColor(ColorHelper.Impl.getColor(this, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        this.selectedLanguage = ((LanguageViewModel) this.viewModel.getValue()).preferenceRepository.getSavedLanguage();
        this.languageAdapter = new LanguageAdapter(this, ((LanguageViewModel) this.viewModel.getValue()).preferenceRepository.getSavedLanguage(), new LanguageClickListener(this));
        RecyclerView recyclerView = ((ActivityChooseLanguageBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.languageAdapter);
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            // The list is assigned before refresh() so that the redraw sees every language.
            adapter.languages = LanguageData.INSTANCE.getLanguages();
            adapter.refresh();
        }
        // Action 3 of the shared click handler
        ((ActivityChooseLanguageBinding) getBinding()).doneButton.setOnClickListener(new ClickHandler(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // The value saved is whatever selectedLanguage holds at this point. If nothing changed it,
        // that is the language already saved.
        super.onBackPressed();
        Preferences preferences = Injector.getPreferences();
        String language = this.selectedLanguage;
        ((AppPreferences) preferences).setLanguage(language);
        String key = "showLanguageScreen";
        AppPreferences appPreferences = (AppPreferences) Injector.getPreferences();
        appPreferences.putBoolean(key, false);
        // finish() follows startActivity, so this screen does not stay underneath MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
