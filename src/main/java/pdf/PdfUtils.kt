package pdf

import android.app.Activity
import android.graphics.BitmapFactory
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.convert.PageSizeSettings
import app.convert.PdfCreationTask
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The image-to-PDF flow's PDF writing (PdfBox-Android). */
object PdfUtils {
    /** Set once the flow has written its PDF. */
    @JvmField var pdfCreated = false

    /**
     * Writes the picked images of the screen's ArrangeImagesViewModel, in their order, one a page
     * (the default page size, each image scaled to fit and centred), into file; then runs onSaved on
     * the main thread. A failed write leaves no file and does not call onSaved.
     */
    fun savePdf(activity: Activity, file: File, onSaved: () -> Unit) {
        val owner = activity as ComponentActivity
        val paths = ViewModelProvider(owner)[ArrangeImagesViewModel::class.java].getImages().map { it.path }
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val saved = try {
                write(activity, paths, file)
                true
            } catch (e: Exception) {
                Log.e("PdfUtils", "images to PDF failed", e)
                file.delete()
                false
            }
            withContext(Dispatchers.Main) { if (saved) onSaved() }
        }
    }

    private fun write(activity: Activity, paths: List<String>, file: File) {
        PDFBoxResourceLoader.init(activity.applicationContext)
        file.parentFile?.mkdirs()
        PDDocument().use { document ->
            val pageSize = PdfCreationTask.pageSize(PageSizeSettings.defaultPageSize)
            for (path in paths) {
                val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("not an image: $path")
                val page = PDPage(pageSize)
                document.addPage(page)
                val image = JPEGFactory.createFromImage(document, bitmap, 0.9f)
                bitmap.recycle()
                val ratio = minOf(pageSize.width / image.width, pageSize.height / image.height)
                val width = image.width * ratio
                val height = image.height * ratio
                PDPageContentStream(document, page).use {
                    it.drawImage(image, (pageSize.width - width) / 2, (pageSize.height - height) / 2, width, height)
                }
            }
            document.save(file)
        }
    }

    /** The number of pages of the PDF at path. */
    fun getPageCount(path: String): Int = PDDocument.load(File(path)).use { it.numberOfPages }
}
