package common

import android.app.Activity
import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity

/**
 * Clicks of the shipped build's click group by id: 3 the edit screen's rotate-left, 4 the selection
 * screen's back (the picks are dropped).
 */
class CommonClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            3 -> (activity as ImageEditActivity).getBinding().cropImageView.rotateImage(270)
            4 -> {
                val select = activity as SelectImagesActivity
                select.getViewModel().getImages().clear()
                select.finish()
            }
        }
    }
}
