package qa

import com.preference.PowerPreference

/**
 * The app's language setting in the default preference file: the code of the language the
 * screens show, English until one is chosen.
 */
object LanguagePreference {
    const val CURRENT_LANGUAGE_CODE = "language_code"

    @JvmStatic
    fun getLanguage(): String = PowerPreference.getDefaultFile().getString(CURRENT_LANGUAGE_CODE, "en")

    @JvmStatic
    fun setLanguage(code: String) {
        PowerPreference.getDefaultFile().setString(CURRENT_LANGUAGE_CODE, code)
    }
}
