package com.example.fileconverter.ui.onlineConversion

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import kotlinx.coroutines.launch

/**
 * The work of the online-conversion progress dialog: filePath converts on the server
 * (ServerConversion), or for the compress tool is compressed on the device (PdfCompression); the
 * list reloads afterwards (ConvertPDFActivity.postDelayedAction).
 */
class ConversionAction(
    private val activity: ConvertPDFActivity,
    private val context: Context,
    private val filePath: String,
    private val hostActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        val onDone = { ConvertPDFActivity.postDelayedAction(activity) }
        activity.lifecycleScope.launch {
            if (activity.selectedTool == activity.getString(R.string.compress_pdf)) {
                PdfCompression.compress(activity, filePath, onDone)
            } else {
                ServerConversion.convert(activity, activity.getViewModel(), filePath, onDone)
            }
        }
    }
}
