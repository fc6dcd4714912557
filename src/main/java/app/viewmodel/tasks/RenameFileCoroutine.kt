package app.viewmodel.tasks

import app.convert.SingleUseHolder
import app.model.FileItem
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun RenameFileCoroutine(vm: MainActivityViewModel, fileItem: FileItem, newTitle: String) {

    val messageSingleUse = vm.fileRepository.renameFile(
        fileItem = fileItem,
        newTitle = newTitle
    )

    // Unlike the delete task, the rename result goes to messageLiveData, not
    // filteredFilesLiveData.
    vm.messageLiveData.value = SingleUseHolder(messageSingleUse)
}
