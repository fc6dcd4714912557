package repository

import qa.LanguagePreference

/**
 * The app's stored settings that the view models read.
 */
class PreferenceRepository {
    fun getSavedLanguage(): String = LanguagePreference.getLanguage()
}
