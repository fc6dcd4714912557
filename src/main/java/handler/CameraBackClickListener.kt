package handler

import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity

/** The camera's back button (id 1 of the shipped build's click group): the screen's own back step. */
class CameraBackClickListener(private val activity: CameraActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
