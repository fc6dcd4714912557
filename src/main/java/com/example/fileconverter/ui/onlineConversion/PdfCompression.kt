package com.example.fileconverter.ui.onlineConversion

import android.app.Activity
import android.preference.PreferenceManager
import app.convert.FileHelper
import app.convert.PdfCreationTask
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The compress tool's work, on the device: the images of each page of the PDF at path are
 * re-encoded as JPEG at the compression setting ("DefaultCompression", 30 by default, the quality
 * PdfCreationTask gives it) into "<name>_compressed_<time>.pdf" in the output
 * folder with PdfBox-Android; then the result step of the other tools (ServerConversion.finish).
 */
object PdfCompression {
    suspend fun compress(activity: Activity, path: String, onDone: () -> Unit = {}) {
        val compression = PreferenceManager.getDefaultSharedPreferences(activity).getInt("DefaultCompression", 30)
        val source = File(path)
        val output = File(FileHelper.getOutputDirectory(), source.nameWithoutExtension + "_compressed_" + System.currentTimeMillis() + ".pdf")
        val done = withContext(Dispatchers.IO) {
            try {
                PDFBoxResourceLoader.init(activity.applicationContext)
                output.parentFile?.mkdirs()
                PDDocument.load(source).use { document ->
                    for (page in document.pages) {
                        val resources = page.resources ?: continue
                        for (name in resources.xObjectNames.toList()) {
                            val image = resources.getXObject(name) as? PDImageXObject ?: continue
                            resources.put(name, JPEGFactory.createFromImage(document, image.image, PdfCreationTask.jpegQuality(compression)))
                        }
                    }
                    document.save(output)
                }
                true
            } catch (e: Exception) {
                output.delete()
                false
            }
        }
        ServerConversion.finish(activity, if (done) output.path else null, activity.getString(R.string.failed_to_process_pdf), onDone)
    }
}
