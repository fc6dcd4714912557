package gallery

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.databinding.ActivitySelectImagesBinding
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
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
        activity.selectedImages.clear()
        activity.selectedImages.addAll(picked)
        activity.getGalleryAdapter().notifyDataSetChanged()
        binding.doneButton.text = activity.getString(R.string.done_count, picked.size)
    }
}
