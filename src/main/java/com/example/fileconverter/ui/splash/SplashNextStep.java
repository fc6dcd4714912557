package com.example.fileconverter.ui.splash;

import android.content.Intent;

import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.example.fileconverter.ui.main.MainActivity;
import com.preference.PowerPreference;

/**
 * The splash's step after its 3 s wait, as version A's splash decides: the language screen while
 * "showLanguageScreen" is set (until a language is chosen), otherwise the main screen; the splash
 * finishes.
 */
public final class SplashNextStep implements Runnable {
    private final SplashNew splash;

    public SplashNextStep(SplashNew splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        boolean chooseLanguage = PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true);
        splash.startActivity(new Intent(splash, chooseLanguage ? ChooseLanguageActivity.class : MainActivity.class));
        splash.finish();
    }
}
