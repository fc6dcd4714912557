package common

import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity

/** The arrange screen's back button (id 2): the screen's back step (it asks to discard). */
class ArrangeBackClickListener(private val activity: ArrangeImagesActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
