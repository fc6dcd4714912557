/*
 * Holds the PreferenceRepository from which ChooseLanguageActivity reads the saved language; it
 * keeps no other state.
 */
package com.example.fileconverter.ui.language;

import app.viewmodel.tasks.BaseViewModel;

import repository.PreferenceRepository;

public final class LanguageViewModel extends BaseViewModel {
    public final PreferenceRepository preferenceRepository;

    public LanguageViewModel(PreferenceRepository preferenceRepository) {
        this.preferenceRepository = preferenceRepository;
    }
}
