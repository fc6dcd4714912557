package util

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity

/**
 * The camera's done button (id 4 of the shipped build's click group): with pictures picked, the
 * gallery reloads and the arrange screen opens in the camera's place; with none, a toast.
 */
class CameraDoneClickListener(private val activity: CameraActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.viewModel.getImages().isEmpty()) {
            Toast.makeText(activity, R.string.select_at_least_one_image, Toast.LENGTH_SHORT).show()
            return
        }
        activity.viewModel.loadAlbums()
        activity.startActivity(Intent(activity, ArrangeImagesActivity::class.java))
        activity.finish()
    }
}
