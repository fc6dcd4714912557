package gallery

import com.example.fileconverter.databinding.ActivitySelectImagesBinding
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesUiJob
import model.ImageItem

/**
 * A tap on a picture of the grid: picks it (last in the order) or drops it, and the done button
 * shows how many are picked.
 */
class GalleryItemCallback(
    private val binding: ActivitySelectImagesBinding,
    private val activity: SelectImagesActivity
) : (ImageItem) -> Unit {
    override fun invoke(image: ImageItem) {
        val picked = activity.getViewModel().getImages()
        val index = picked.indexOfFirst { it.path == image.path }
        if (index >= 0) picked.removeAt(index) else picked.add(image)
        image.isSelected = index < 0
        SelectImagesUiJob.showPicks(activity, binding, picked)
    }
}
