/*
 * Handles the end of a save on the conversion screen. On success it closes the loading dialog,
 * registers the file with the media scanner, shows a toast and a saved-file dialog whose actions
 * finish the activity, open the file or share it, queues an interstitial ad and clears the
 * selected image paths. On failure it only closes the dialog and shows an error toast.
 */
package app.conversion

import app.convert.DialogHelper
import androidx.lifecycle.lifecycleScope
import app.ads.ActivityAdCallback
import app.convert.FileHelper
import app.convert.SaveCallback
import timing.CoroutineDelay
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.activities.ActivityConversion
import java.io.File
import kotlinx.coroutines.launch

class PdfConversionCallback(
    private val activity: ActivityConversion,
) : SaveCallback {
    override fun onStarted() {
        // No action needed on start
    }

    override fun onFinished(
        success: Boolean,
        filePath: String?,
    ) {
        if (success) {
            // Hide progress
            activity.dismissLoadingDialog()

            // Notify gallery
            FileHelper.scanMediaFile(activity, File(filePath))

            // Show success message
            FileHelper.showToast(activity, activity.getString(R.string.file_saved_at) + filePath)

            // Show results
            DialogHelper.showFileSavedDialog(
                activity,
                activity,
                filePath!!,
                { activity.finish() },
                { FileHelper.openFile(activity, it) },
                { FileHelper.shareFile(activity, activity, it) },
            )

            // Show overlay ad
            activity.lifecycleScope.launch {
                // The ad runs in the activity's lifecycle scope after CoroutineDelay.delay(). It
                // therefore comes after the saved-file dialog and is cancelled if the activity is
                // destroyed first, while imagePaths is cleared at once without waiting for it.
                CoroutineDelay.delay()
                val adContainer = activity.binding.adOverlay
                val adManager = DialogHelper.conversionInterstitial
                // The interstitial is shared state held in DialogHelper, and when none is loaded
                // no callback is set and no ad is shown.
                if (adManager != null) {
                    adManager.setFullScreenContentCallback(
                        ActivityAdCallback(
                            adContainer,
                            { },
                            activity,
                        ),
                    )
                    // DialogHelper.conversionInterstitial is read again after setFullScreenContentCallback, so show is
                    // skipped if it has become null by then.
                    DialogHelper.conversionInterstitial?.show(activity)
                }
            }
            // Clear selected image paths
            activity.getViewModel().imagePaths.clear()
        } else {
            // Handle error
            activity.dismissLoadingDialog()
            val message = activity.getString(R.string.conversion_unsuccessful)
            FileHelper.showToast(activity, message)
        }
    }
}
