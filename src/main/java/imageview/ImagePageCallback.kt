package imageview

import com.example.fileconverter.databinding.ActivityImageViewBinding
import com.example.fileconverter.ui.imageToPDFModule.fullImageView.ImageViewActivity

/** A tap on a page of the full image view: the view closes (back where it was opened). */
class ImagePageCallback(
    private val activity: ImageViewActivity,
    private val binding: ActivityImageViewBinding
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        activity.finish()
    }
}
