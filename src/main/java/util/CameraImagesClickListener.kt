package util

import android.content.Intent
import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity
import com.example.fileconverter.ui.imageToPDFModule.fullImageView.ImageViewActivity

/** The camera's image-viewer button (id 1 of the shipped build's click group): the picked images in full. */
class CameraImagesClickListener(private val activity: CameraActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, ImageViewActivity::class.java))
    }
}
