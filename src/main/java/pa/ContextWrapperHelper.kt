/*
 * Applies a locale for the whole process and for a new configuration context.
 */
package pa

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

/**
 * Gives a context whose resources use the given locale.
 */
object ContextWrapperHelper {
    fun wrap(context: Context, locale: Locale): ContextWrapper {
        // This changes the default for the whole process, so it affects more than the returned
        // context.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Right-to-left locales also flip layout direction.
        configuration.setLayoutDirection(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
