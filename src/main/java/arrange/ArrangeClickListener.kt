package arrange

import android.view.View
import android.widget.Toast
import app.convert.DialogHelper
import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The arrange screen's Create button (id 0): the PDF goes into the output folder under a dated
 * name; the loading dialog shows while it is written (the view model closes it and opens the
 * result).
 */
class ArrangeClickListener(private val activity: ArrangeImagesActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = activity.getViewModel()
        if (viewModel.getImages().isEmpty()) {
            Toast.makeText(activity, R.string.select_at_least_one_image, Toast.LENGTH_SHORT).show()
            return
        }
        val name = "ImageToPdf_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".pdf"
        viewModel.folderPath = File(FileHelper.getOutputDirectory(), name).absolutePath
        viewModel.isPdfPending = true
        DialogHelper.showLoadingDialog(activity)
        viewModel.createPdf(activity)
    }
}
