package editor

import android.graphics.Rect
import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity

/** The edit screen's clicks by id: 0 back (the image stays as it was), 1 full (the crop takes the whole image). */
class EditorClickListener(private val activity: ImageEditActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 0) {
            activity.finish()
        } else {
            // the crop window is set in the image's shown orientation: a quarter turn swaps the sides
            val cropImageView = activity.getBinding().cropImageView
            val whole = cropImageView.wholeImageRect ?: return
            cropImageView.cropRect = if (cropImageView.rotatedDegrees % 180 == 0) whole else Rect(0, 0, whole.height(), whole.width())
        }
    }
}
