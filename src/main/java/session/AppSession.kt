package session

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import app.convert.FileHelper
import app.model.ConversionItem
import app.model.FileItem
import com.example.fileconverter.ui.openPdf.OpenPdfActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.util.Locale

/**
 * The version-B screens' session: the chosen conversion and file, kept in the same slots as
 * version A's conversion (FileHelper), and what the result screen shows of a file.
 */
object AppSession {
    /** The chosen conversion (version A: FileHelper.selectedConversion). */
    var selectedFile: ConversionItem?
        get() = FileHelper.selectedConversion
        set(value) {
            FileHelper.selectedConversion = value
        }

    /** The path of the file to convert (version A: FileHelper.selectedFilePath). */
    var outputName: String
        get() = FileHelper.selectedFilePath
        set(value) {
            FileHelper.selectedFilePath = value
        }

    /** The file picked in a list (version A: FileHelper.selectedFileItem). */
    var pendingFile: FileItem?
        get() = FileHelper.selectedFileItem
        set(value) {
            FileHelper.selectedFileItem = value
        }

    /** The MIME type, from the file name's extension. */
    fun getFileType(path: String): String = FileHelper.getMimeType(path)

    fun getFileIcon(context: Context, type: String): Drawable? = FileHelper.getIconForMimeType(context, type)

    /** The size, e.g. "12 KB". */
    fun getFileInfo(path: String): CharSequence = FileHelper.formatFileSize(File(path).length())

    /** The date of the last change, e.g. "Dec 17, 2026". */
    fun getFileDetails(path: String): CharSequence =
        DateFormat.format("MMM dd, yyyy", File(path).lastModified()).toString()

    /** A PDF's page count ("3 Pages"), else the file type ("DOCX File"). */
    fun getFileSummary(path: String): CharSequence {
        val file = File(path)
        if (file.extension.equals("pdf", ignoreCase = true)) {
            try {
                PDDocument.load(file).use { return "${it.numberOfPages} Pages" }
            } catch (e: Exception) {
                // not readable as a PDF: the type below
            }
        }
        return file.extension.uppercase(Locale.ROOT) + " File"
    }

    /** A PDF opens in the app's viewer, any other file in the chooser of the apps that view it. */
    fun openFile(context: Context, path: String) {
        if (File(path).extension.equals("pdf", ignoreCase = true)) {
            context.startActivity(Intent(context, OpenPdfActivity::class.java).putExtra("PDF_LOCATION", path))
        } else {
            FileHelper.openFile(context, path)
        }
    }
}
