/*
 * On a worker thread, this loads the PDF at activity.pdfLocation, copies each listed page into a
 * new document and saves it under the output directory, recording success in done. It then
 * switches to the main thread to dismiss the loading dialog and either toast the failure, or clear
 * every pick, reset the status line, toast the path and scan the file with a callback that reloads
 * the view model's files.
 */
package com.example.fileconverter.ui.splitPdf

import app.convert.DialogHelper
import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.domain.model.GalleryImage
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes the picked pages of the split screen's PDF, in page order, as a new PDF
 * "<name>_split_<time>.pdf" in the output folder with PdfBox-Android; then the file is scanned, the
 * picks are cleared and a toast gives its path.
 */
class SplitTask(private val activity: SplitPdfActivity, private val pages: List<Int>) {
    suspend fun run() {
        val source = File(activity.pdfLocation)
        // The millisecond stamp keeps repeated splits of one file apart, e.g. report.pdf gives
        // report_split_<millis>.pdf.
        val output = File(activity.outputDirectory, source.nameWithoutExtension + "_split_" + System.currentTimeMillis() + ".pdf")
        val done = try {
            PDFBoxResourceLoader.init(activity.applicationContext)
            output.parentFile?.mkdirs()
            // use closes both documents even when importing or saving throws; any exception, such
            // as an out-of-range page index, deletes the partial output and makes done false.
            PDDocument.load(source).use { document ->
                PDDocument().use { split ->
                    for (index in pages) {
                        split.importPage(document.getPage(index))
                    }
                    split.save(output)
                }
            }
            true
        } catch (e: Exception) {
            output.delete()
            false
        }
        withContext(Dispatchers.Main) {
            DialogHelper.dismissLoadingDialog(activity)
            if (!done) {
                FileHelper.showToast(activity, activity.getString(R.string.failed_to_process_pdf))
                return@withContext
            }
            for (item in activity.adapterItems) {
                (item as GalleryImage).isSelected = false
            }
            // Every item's flag may have changed, so the whole list is redrawn rather than single
            // rows.
            activity.adapter.notifyDataSetChanged()
            activity.getBinding().statusText.text = "No " + activity.getString(R.string.items_are_selected_to_split)
            FileHelper.showToast(activity, activity.getString(R.string.pdf_saved_at, output.path))
            FileHelper.scanFile(activity, output) { activity.getViewModel().loadAllFiles() }
        }
    }
}
