package repository

import qa.DefaultFileStore

/**
 * The app's stored settings that the view models read.
 */
class PreferenceRepository {
    fun getSavedLanguage(): String = DefaultFileStore.getLanguage()
}
