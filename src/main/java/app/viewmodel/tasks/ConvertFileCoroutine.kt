/*
 * Hands a file upload and conversion to the repository, passing the four callbacks through
 * unchanged.
 */
package app.viewmodel.tasks

import app.convert.FileHelper
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun convertFileCoroutine(
    vm: MainActivityViewModel,
    filename: String,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit,
    onStart: () -> Unit,
    onFinish: () -> Unit
) {
    // Reads the global selected file path; the !! throws NullPointerException when no converter is
    // selected.
    vm.fileRepository.uploadAndConvert(
    filename,
    FileHelper.selectedFilePath,
    vm.selectedConverter!!,
    vm.selectedConverter!!.converterId,
    onSuccess,
    onError,
    onStart,
    onFinish
    )
}
