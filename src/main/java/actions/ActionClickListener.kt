package actions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity

/**
 * Clicks of the shipped build's click group by id: 2 the edit screen's rotate-right, 3 the
 * selection screen's done (the arrange screen, once a picture is picked).
 */
class ActionClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            2 -> (activity as ImageEditActivity).getBinding().cropImageView.rotateImage(90)
            3 -> {
                val select = activity as SelectImagesActivity
                if (select.getViewModel().getImages().isEmpty()) {
                    Toast.makeText(select, R.string.select_at_least_one_image, Toast.LENGTH_SHORT).show()
                } else {
                    select.startActivity(Intent(select, ArrangeImagesActivity::class.java))
                }
            }
        }
    }
}
