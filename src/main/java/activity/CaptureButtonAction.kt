/*
 * Takes one capture through CameraActivity's shared state: it needs imageCapture to be set and
 * uses the captureInProgress flag, set before the request and cleared in both callbacks, as a
 * guard. CameraX writes a timestamp-named JPEG into imageStorageDirectory and calls back on the
 * main executor. On success, one ImageItem goes into both selectedImages and the view model's
 * images and the file is scanned. On error, only a toast is shown.
 */
package activity

import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity
import model.ImageItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The camera's capture button: takes one picture into the screen's Pictures/Images folder, adds
 * it to the picked images (the camera's and the flow's) and has the media scanner index it. One
 * capture at a time; nothing happens before the camera is bound.
 */
class CaptureButtonAction(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val capture = activity.imageCapture ?: return
        if (activity.captureInProgress) return
        activity.captureInProgress = true
        // The millisecond field keeps two captures in the same second apart. Locale.US keeps the
        // digits ASCII.
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        val file = File(activity.imageStorageDirectory, name)
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(activity),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Clearing the flag here and in onError means a failed capture never blocks
                    // later ones.
                    activity.captureInProgress = false
                    // Falls back to a file URI when CameraX reports no saved URI.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    val item = ImageItem(name, file.absolutePath, activity.imageStorageDirectory.name, uri.toString(), true, null)
                    activity.selectedImages.add(item)
                    activity.viewModel.getImages().add(item)
                    MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
                    Toast.makeText(activity, R.string.picture_saved, Toast.LENGTH_SHORT).show()
                }

                override fun onError(exception: ImageCaptureException) {
                    activity.captureInProgress = false
                    Toast.makeText(activity, R.string.picture_failed, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
