package gallery

import android.content.Intent
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity

/** The grid's camera tile: the camera screen, whose pictures join the picks. */
class CameraTileCallback(private val activity: SelectImagesActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, CameraActivity::class.java))
    }
}
