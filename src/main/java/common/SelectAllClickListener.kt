package common

import android.view.View
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesUiJob

/**
 * The selection screen's select-all (id 2): picks every picture shown that is not picked yet, in
 * the order shown; when all are picked already, drops them. The done button shows how many are picked.
 */
class SelectAllClickListener(private val activity: SelectImagesActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val picked = activity.getViewModel().getImages()
        val shown = activity.images
        if (shown.all { image -> picked.any { it.path == image.path } }) {
            picked.removeAll { item -> shown.any { it.path == item.path } }
        } else {
            shown.filter { image -> picked.none { it.path == image.path } }.forEach { picked.add(it) }
        }
        shown.forEach { image -> image.isSelected = picked.any { it.path == image.path } }
        SelectImagesUiJob.showPicks(activity, activity.getBinding(), picked)
    }
}
