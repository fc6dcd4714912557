/*
 * Starts a conversion for the selected converter, and does nothing if none is selected. It reads
 * the device's Android ID, then calls convertFile in the view model's scope with four callbacks.
 * Success and error results are posted to the UI thread through runnables. showProgress builds an
 * images-to-PDF job from the view model's selected images and the activity's page settings, and
 * convertImagesToPdf runs PdfToImagesTask on the cached file path.
 */
package app.conversion

import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.convert.BitmapSaver
import app.convert.FileHelper
import app.convert.PageSizeSettings
import app.convert.PdfCreationTask
import app.convert.PdfToImagesTask
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.activities.ActivityConversion
import java.io.File
import kotlinx.coroutines.launch

fun startConversion(activity: ActivityConversion) {
    val viewModel = activity.getViewModel()
    val deviceId: String =
        Settings.Secure
            .getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
    if (viewModel.selectedConverter != null) {
        viewModel.viewModelScope.launch {
            viewModel.convertFile(
                deviceId,
                onSuccess = { savedFilePath ->
                    activity.runOnUiThread(SaveFileRunnable(activity, savedFilePath))
                },
                onError = { msg ->
                    activity.runOnUiThread(ConversionErrorRunnable(activity, msg, 0))
                },
                showProgress = {
                    if (activity.getViewModel().imagePaths.size > 0) {
                        // The file name comes from the current time in milliseconds, so a
                        // timestamp of 1000 gives ImagesToPDF-1000.
                        val outputPath = "ImagesToPDF-${System.currentTimeMillis()}"
                        // pdfSettings is nullable, so when it is null every assignment here is
                        // skipped and PdfCreationTask receives null.
                        activity.pdfSettings?.imagePaths = activity.getViewModel().imagePaths
                        activity.pdfSettings?.pageSize = PageSizeSettings.defaultPageSize
                        activity.pdfSettings?.scaleType = BitmapSaver.InstanceHolder.INSTANCE.scaleType
                        activity.pdfSettings?.pageNumberStyle = activity.pageNumberStyle
                        activity.pdfSettings?.pageColor = activity.pageColor
                        activity.pdfSettings?.fileName = outputPath
                        // PdfConversionCallback handles the result, which includes closing the
                        // dialog, showing the saved-file dialog and clearing imagePaths.
                        PdfCreationTask(
                            activity.pdfSettings,
                            activity.outputDirectory,
                            PdfConversionCallback(activity),
                        ).execute()
                    } else {
                        activity.dismissLoadingDialog()
                        val message = activity.getString(R.string.no_images_selected)
                        FileHelper.showToast(activity, message)
                    }
                },
                convertImagesToPdf = {
                    val cachedName = activity.getViewModel().cachedName
                    val fileUri = Uri.fromFile(File(activity.getViewModel().cachedName))
                    val listener = activity.conversionListener
                    PdfToImagesTask(activity, cachedName, fileUri, listener).execute()
                },
            )
        }
    }
}
