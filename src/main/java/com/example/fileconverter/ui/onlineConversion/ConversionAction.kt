package com.example.fileconverter.ui.onlineConversion

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The work of the online-conversion progress dialog: filePath converts on the server
 * (ServerConversion); the list reloads afterwards (ConvertPDFActivity.postDelayedAction).
 */
class ConversionAction(
    private val activity: ConvertPDFActivity,
    private val context: Context,
    private val filePath: String,
    private val hostActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            ServerConversion.convert(activity, activity.getViewModel(), filePath) {
                ConvertPDFActivity.postDelayedAction(activity)
            }
        }
    }
}
