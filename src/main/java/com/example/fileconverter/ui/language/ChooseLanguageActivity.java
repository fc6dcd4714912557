/*
 * Shows a list of languages, remembers the pick and then opens the main screen. onCreate reads the
 * saved language through the lazily built LanguageViewModel, whose factory is the override below,
 * and passes it with the language list to the adapter. selectedLanguage is what onBackPressed
 * writes to LanguagePreference, together with clearing the "showLanguageScreen" flag, before
 * MainActivity starts. A native ad held by NativeAdLoader is shown either at once or through a
 * callback on SplashAdState that runs when the splash load finishes.
 */
package com.example.fileconverter.ui.language;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fileconverter.ui.main.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.preference.PowerPreference;

import app.ads.SplashAdState;
import app.ads.NativeAdLoader;
import app.binding.LanguageBindingBase;
import app.conversion.BaseConversionActivity;
import app.conversion.ClickActionListener;
import app.conversion.LanguageSelectAction;
import app.convert.FileHelper;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import languages.LanguageAdapter;
import qa.LanguagePreference;
import repository.PreferenceRepository;

public final class ChooseLanguageActivity extends BaseConversionActivity<LanguageBindingBase> {
    public LanguageAdapter languageAdapter;
    /**
     * The three suppliers delay reading the store, factory and extras until getValue() first runs
     * in onCreate, so none of them is read while the activity object is still being built.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(LanguageViewModel.class), new ViewModelStoreSupplier(this), new DefaultFactorySupplier(this), new ExtrasSupplier(this));

    /**
     * Seeded from the stored language while the object is built. onCreate overwrites it with the
     * view model's saved language.
     */
    public String selectedLanguage = LanguagePreference.getLanguage();

    public ChooseLanguageActivity() {
        // The inflater is handed to the base class; this.binding is first read in onCreate after
        // super.onCreate returns.
        super(ChooseLanguageInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so the light theme is in effect before the views are created,
        // matching the white status bar set below.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        // getInsetsController exists only from API 30; older versions skip the icon change but
        // still get the white bar color.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Dark status bar icons on the light background
                insetsController.setSystemBarsAppearance(8, 8);
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.color.white));
        // Both this line and the next read the same saved language, so selectedLanguage and the
        // adapter's starting selection agree.
        this.selectedLanguage = ((LanguageViewModel) this.viewModel.getValue()).preferenceRepository.getSavedLanguage();
        this.languageAdapter = new LanguageAdapter(this, ((LanguageViewModel) this.viewModel.getValue()).preferenceRepository.getSavedLanguage(), new LanguageSelectAction(this));
        RecyclerView recyclerView = this.binding.languagesRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.languageAdapter);
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            // The list is assigned after setAdapter, so refresh() is needed for the recycler to
            // draw it.
            adapter.languages = FileHelper.getLanguages();
            adapter.refresh();
        }
        // Action 0 of the shared click handler: store the language and open the main screen
        this.binding.btnDone.setOnClickListener(new ClickActionListener(this, 0));
        // The native ad preloaded on the splash shows in its holder once its load has finished.
        if (SplashAdState.isLoading) {
            // The callback returns Unit because it is a Kotlin function; showNativeAd clears it on
            // its first run, so it fires once.
            SplashAdState.onLoadFinished = () -> {
                showNativeAd();
                return Unit.INSTANCE;
            };
        } else {
            showNativeAd();
        }
    }

    public final void showNativeAd() {
        // Clearing the callback stops a later load from calling back into this activity again.
        SplashAdState.onLoadFinished = null;
        LanguageBindingBase binding = this.binding;
        NativeAd ad = NativeAdLoader.pendingNativeAd;
        if (binding == null) {
            return;
        }
        // The shimmer placeholder is hidden in every case; with no ad, the holder is hidden too,
        // leaving no empty space.
        binding.shimmerContainer.setVisibility(View.GONE);
        if (ad == null) {
            binding.adHolder.setVisibility(View.GONE);
            return;
        }
        binding.adHolder.setVisibility(View.VISIBLE);
        NativeAdLoader.INSTANCE.populateAdView(this, ad, binding.adHolder);
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The language view model reads the stored settings through its repository.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Whatever class is asked for, a LanguageViewModel is returned; the unchecked cast
                // holds because viewModel only requests that class.
                return (T) new LanguageViewModel(new PreferenceRepository());
            }
        };
    }

    @Override
    public final void onBackPressed() {
        // The base handling runs first, yet the language is still stored and MainActivity still
        // started afterwards.
        super.onBackPressed();
        String language = this.selectedLanguage;
        LanguagePreference.setLanguage(language);
        String key = "showLanguageScreen";
        PowerPreference.getDefaultFile().setBoolean(key, false);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen, so going back from the main screen does not return here.
        finish();
    }
}
