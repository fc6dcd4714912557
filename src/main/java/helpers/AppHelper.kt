package helpers

import android.content.Context
import app.convert.FileHelper
import app.convert.FileType
import app.model.ConversionItem
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import session.AppSession

/**
 * The online-conversion screen's helpers: its toasts and the conversion that its tool stands for.
 */
object AppHelper {
    /** The conversion of the tool the online-conversion screen was opened for. */
    @JvmField var conversionType: ConversionItem? = null

    fun showToast(context: Context, message: String) = FileHelper.showToast(context, message)

    /**
     * The conversion a home tool's title stands for, with version A's converter ids (0 Word, 6 Excel,
     * 5 text to PDF); it becomes the chosen conversion. Compression runs on the device
     * (PdfCompression): that tool gets no converter id.
     */
    fun resolveConversionType(context: Context, title: String): ConversionItem? {
        val res = context.resources
        val item = when (title) {
            res.getString(R.string.word_to_pdf) -> ConversionItem(0, title, FileType.WORD, FileType.PDF, R.drawable.ic_word_pdf)
            res.getString(R.string.excel_to_pdf) -> ConversionItem(6, title, FileType.EXCEL, FileType.PDF, R.drawable.ic_exl_pdf)
            res.getString(R.string.text_to_pdf) -> ConversionItem(5, title, FileType.TXT, FileType.PDF, R.drawable.ic_txt_pdf)
            res.getString(R.string.compress_pdf) -> ConversionItem(-1, title, FileType.PDF, FileType.PDF, R.drawable.ic_pdf)
            else -> null
        }
        AppSession.selectedFile = item
        return item
    }
}
