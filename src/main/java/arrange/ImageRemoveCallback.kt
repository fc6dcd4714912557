package arrange

import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity

/** The remove button of an image in the arrange grid: it leaves the picks; the rest are renumbered. */
class ImageRemoveCallback(private val activity: ArrangeImagesActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val picks = activity.getViewModel().getImages()
        if (position < 0 || position >= picks.size) return
        picks.removeAt(position)
        activity.images.removeAt(position)
        picks.forEachIndexed { index, image -> image.position = index + 1 }
        activity.imageCount = activity.images.size
        activity.getAdapter().listSize = activity.imageCount
        activity.getAdapter().notifyDataSetChanged()
        activity.updateCount()
    }
}
