package repository

import app.convert.FileHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Saves the converted file that the server streams back into the output folder, under the last
 * segment of its server path, and reports the saved path or the failure.
 */
class ConvertFileCallback(
    private val repository: RepositoryImpl,
    private val path: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (String) -> Unit,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
            return
        }
        // The body is a stream: it is read off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val directory = FileHelper.getOutputDirectory()
                directory.mkdirs()
                val file = File(directory, FileHelper.getFileName(path))
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                onSuccess(file.absolutePath)
            } catch (e: Exception) {
                onError(repository.context.resources.getString(R.string.failed_to_convert_file))
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onError(repository.context.resources.getString(R.string.failed_to_convert_file))
    }
}
