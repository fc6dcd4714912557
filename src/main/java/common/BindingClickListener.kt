package common

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import com.example.fileconverter.databinding.ActivityArrangeImagesBinding
import com.example.fileconverter.databinding.ActivitySelectImagesBinding
import com.example.fileconverter.ui.imageToPDFModule.fullImageView.ImageViewActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesUiJob

/**
 * Clicks of the shipped build's click group that read a binding: 1 the selection screen's album
 * button (a menu of the albums; the chosen one is shown), 3 the arrange screen's options button
 * (the picked images in full, as the pages will be).
 */
class BindingClickListener private constructor(
    private val activity: SelectImagesActivity?,
    private val binding: Any,
    private val id: Int
) : View.OnClickListener {
    constructor(activity: SelectImagesActivity, binding: ActivitySelectImagesBinding, id: Int) : this(activity, binding as Any, id)
    constructor(binding: ActivityArrangeImagesBinding, id: Int) : this(null, binding, id)

    override fun onClick(view: View) {
        if (id == 3) {
            val context = (binding as ActivityArrangeImagesBinding).root.context
            context.startActivity(Intent(context, ImageViewActivity::class.java))
            return
        }
        val select = activity ?: return
        val menu = PopupMenu(select, (binding as ActivitySelectImagesBinding).folderButton)
        select.folders.forEachIndexed { index, folder -> menu.menu.add(0, index, index, folder.name) }
        menu.setOnMenuItemClickListener { item ->
            SelectImagesUiJob.showFolder(select, select.folders[item.itemId])
            true
        }
        menu.show()
    }
}
