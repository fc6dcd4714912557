package app.viewmodel.tasks

import app.convert.FileType
import app.convert.SingleUseHolder
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun DeleteFileCoroutine(vm: MainActivityViewModel, fileUid: Int, type: FileType) {
    val messageSingleUse = vm.fileRepository.deleteFile(
        fileUid = fileUid,
        type = type
    )

    // Assigned only after deleteFile returns, replacing the file list value with the wrapped
    // result.
    vm.filteredFilesLiveData.value = SingleUseHolder(messageSingleUse)
}
