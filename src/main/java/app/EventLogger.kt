package app

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The version-B screens' analytics: an event, or a screen shown, each with one value. */
object EventLogger {
    fun logEvent(context: Context, name: String, value: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle().apply { putString(name, value) })
    }

    fun logScreenView(context: Context, name: String, screenClass: String) {
        FirebaseAnalytics.getInstance(context).logEvent("screen_view",
            Bundle().apply { putString("screen_name", name); putString("screen_class", screenClass) })
    }
}
