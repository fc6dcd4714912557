/*
 * Turns the server's answer to a conversion request into a download or an error. A body with code
 * 200 queues a download of its path, passing onSuccess and onError on to ConvertFileCallback. Any
 * other code, a missing body or a network failure calls onError with a message.
 */
package repository

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.serverApi.ConvertedFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConvertCallback(
    val onError: (String) -> Unit,
    private val repository: RepositoryImpl,
    private val onSuccess: (String) -> Unit,
) : Callback<ConvertedFileModel?> {

    override fun onFailure(call: Call<ConvertedFileModel?>, t: Throwable) {
        call.cancel()
        onError(repository.context.resources.getString(R.string.failed_to_convert_file))
    }

    override fun onResponse(
        call: Call<ConvertedFileModel?>,
        response: Response<ConvertedFileModel?>,
    ) {
        response.body()?.let {
            when (it.code) {
                200 -> {
                    // The download is queued from a new IO-dispatcher scope that is not tied to
                    // any lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        val path = it.path
                        repository.api.downloadFile(path)
                            .enqueue(ConvertFileCallback(repository, path, onSuccess, onError))
                    }
                }

                400 -> {
                    // A null server message falls back to the generic unexpected-error text.
                    onError(it.message?: repository.context.resources.getString(R.string.unexpected_error))
                }

                else -> {
                    onError(it.message?: repository.context.resources.getString(R.string.unexpected_error))
                }
            }
        } ?: run {
            // Retrofit gives a null body for non-2xx HTTP responses, so those responses also end
            // here.
            onError(repository.context.resources.getString(R.string.failed_to_convert_file))
        }
    }

}
