package common

import android.app.Activity
import android.content.Context
import session.AppFlags

/** The start of the image-to-PDF flow (the selection screen's onCreate). */
object ActivitySetup {
    /** A new flow starts: its screens no longer close when they come back. */
    @JvmStatic
    fun init(activity: Activity, context: Context) {
        AppFlags.shouldClose = false
    }
}
