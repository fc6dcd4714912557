/*
 * Turns the split screen's PDF into page thumbnails for its grid. run calls render on whatever
 * dispatcher it is called from and switches to Main only for the dialog, the lists and the
 * adapter. render opens the file, draws each page into a bitmap of fixed width and returns the
 * pages in order.
 */
package com.example.fileconverter.ui.splitPdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.convert.DialogHelper
import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.domain.model.GalleryImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Renders the pages of the split screen's PDF (pdfLocation) with PdfRenderer into galleryImages,
 * then shows them in the grid and closes the loading dialog; a file that cannot be read closes the
 * screen with a toast.
 */
class LoadTask(private val activity: SplitPdfActivity) {
    suspend fun run() {
        val pages = try {
            render(File(activity.pdfLocation))
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            // The dialog is closed in both outcomes, before the early return on failure.
            DialogHelper.dismissLoadingDialog(activity)
            if (pages == null) {
                FileHelper.showToast(activity, activity.getString(R.string.failed_to_process_pdf))
                activity.finish()
                return@withContext
            }
            // Both lists receive the same GalleryImage objects, so a selection flag set through
            // one list is seen through the other.
            activity.galleryImages.clear()
            activity.galleryImages.addAll(pages)
            activity.adapterItems.clear()
            activity.adapterItems.addAll(pages)
            activity.adapter.notifyDataSetChanged()
        }
    }

    private fun render(file: File): List<GalleryImage> {
        val pages = ArrayList<GalleryImage>()
        // use closes the page, the renderer and the descriptor even when rendering throws.
        // PdfRenderer allows only one open page at a time, so each page must close before the next
        // one opens.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val height = maxOf(1, THUMB_WIDTH * page.height / page.width)
                        val bitmap = Bitmap.createBitmap(THUMB_WIDTH, height, Bitmap.Config.ARGB_8888)
                        // The white fill gives the page an opaque background; otherwise any area
                        // the page does not draw stays transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // index is the zero-based page number, which PageAdapter shows plus one.
                        pages.add(GalleryImage(index, bitmap))
                    }
                }
            }
        }
        return pages
    }

    private companion object {
        const val THUMB_WIDTH = 300
    }
}
