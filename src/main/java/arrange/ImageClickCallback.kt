package arrange

import android.content.Intent
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity

/**
 * A tap in the arrange grid: an image opens the edit screen with its index in the picks
 * ("position", 0-based); the "add more" tile goes back to the selection screen.
 */
class ImageClickCallback(private val activity: ArrangeImagesActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position < 0) return
        if (position >= activity.getViewModel().getImages().size) {
            activity.startActivity(Intent(activity, SelectImagesActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            return
        }
        activity.startActivity(Intent(activity, ImageEditActivity::class.java).putExtra("position", position))
    }
}
