package com.example.fileconverter.ui.onlineConversion

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.convert.DialogHelper
import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel
import com.example.fileconverter.ui.pdfCreated.PdfCreatedActivity

/**
 * The version-B screens' server conversion: the file at path, with the chosen conversion, goes
 * through the view model's convert (version A's server path, RepositoryImpl.uploadAndConvert; the
 * device id is the request's last part); the converted file opens in the result screen, an error
 * shows its message. Either way the progress dialog (DialogHelper.loadingDialog) closes, then onDone runs.
 */
object ServerConversion {
    suspend fun convert(activity: Activity, viewModel: MainActivityViewModel, path: String, onDone: () -> Unit = {}) {
        viewModel.setOutputName(path)
        val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val unsupported = {
            activity.runOnUiThread { finish(activity, null, activity.getString(R.string.failed_to_convert_file), onDone) }
        }
        if (viewModel.getSelectedFile() == null) {
            unsupported()
            return
        }
        viewModel.convert(deviceId,
            { converted -> activity.runOnUiThread { finish(activity, converted, null, onDone) } },
            { message -> activity.runOnUiThread { finish(activity, null, message, onDone) } },
            unsupported, unsupported)
    }

    fun finish(activity: Activity, converted: String?, error: String?, onDone: () -> Unit) {
        DialogHelper.dismissLoadingDialog(activity)
        if (converted != null) {
            FileHelper.scanFile(activity, java.io.File(converted)) {}
            activity.startActivity(Intent(activity, PdfCreatedActivity::class.java).putExtra("PDF_LOCATION", converted))
        } else {
            FileHelper.showToast(activity, error ?: "")
        }
        onDone()
    }
}
