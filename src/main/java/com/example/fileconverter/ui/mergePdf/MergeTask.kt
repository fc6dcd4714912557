package com.example.fileconverter.ui.mergePdf

import app.convert.DialogHelper
import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Joins the picked PDFs (pendingItems, in the order picked) into pdfLocation with PdfBox-Android,
 * then marks the work complete and lets MergeActivity.onWorkFinished scan the file and open the
 * result; a failure closes the loading dialog with a toast.
 */
class MergeTask(private val activity: MergeActivity) {
    suspend fun run() {
        val done = try {
            PDFBoxResourceLoader.init(activity.applicationContext)
            File(activity.outputFolder).mkdirs()
            val merger = PDFMergerUtility()
            merger.destinationFileName = activity.pdfLocation
            for (item in activity.pendingItems) {
                merger.addSource(File((item as app.model.FileItem).path))
            }
            merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly())
            true
        } catch (e: Exception) {
            File(activity.pdfLocation).delete()
            false
        }
        withContext(Dispatchers.Main) {
            if (done) {
                activity.getViewModel().isWorkComplete = true
                activity.onWorkFinished(activity)
            } else {
                DialogHelper.dismissLoadingDialog(activity)
                FileHelper.showToast(activity, activity.getString(R.string.failed_to_process_pdf))
            }
        }
    }

}
