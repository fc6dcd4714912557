package app.viewmodel.tasks

import app.convert.FileType
import app.convert.SingleUseHolder
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun deleteFileCoroutine(vm: MainActivityViewModel, fileUid: Int, type: FileType?) {
    val messageSingleUse = vm.fileRepository.removeFileAt(
        position = fileUid,
        fileType = type
    )

    // Posted only after removeFileAt returns, replacing the file list value with the wrapped
    // result; postValue, as this runs off the main thread.
    vm.filteredFilesLiveData.postValue(SingleUseHolder(messageSingleUse))
}
