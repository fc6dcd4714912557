package gallery

import android.view.View
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.databinding.ActivitySelectImagesBinding
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity

/** The answer to the read permission: granted loads the albums, refused says why the grid is empty. */
class PermissionResultCallback(
    private val activity: SelectImagesActivity,
    private val binding: ActivitySelectImagesBinding
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        activity.hasRequestedPermission = true
        if (granted) {
            activity.getViewModel().loadAlbums()
        } else {
            binding.emptyView.setText(R.string.permission_needed_for_images)
            binding.emptyView.visibility = View.VISIBLE
        }
    }
}
