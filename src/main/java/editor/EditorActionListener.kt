package editor

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The edit screen's actions by id: 0 delete (the image leaves the picks), 1 done (the crop, rotated
 * as shown, is saved as a picture of the app's own and becomes that image of the picks).
 */
class EditorActionListener(private val activity: ImageEditActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val images = activity.getViewModel().getImages()
        if (id == 0) {
            images.removeAt(activity.position)
            activity.finish()
            return
        }
        val cropped = activity.getBinding().cropImageView.getCroppedImage()
        if (cropped == null) {
            Toast.makeText(activity, R.string.image_not_ready, Toast.LENGTH_SHORT).show()
            return
        }
        val folder = File(activity.filesDir, "edited").apply { mkdirs() }
        val file = File(folder, "crop_" + System.currentTimeMillis() + "_" + activity.getFile().nameWithoutExtension + ".jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        images[activity.position].path = file.absolutePath
        activity.finish()
    }
}
