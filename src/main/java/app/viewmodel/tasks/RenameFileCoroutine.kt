package app.viewmodel.tasks

import app.convert.SingleUseHolder
import app.model.FileItem
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun renameFileCoroutine(vm: MainActivityViewModel, fileItem: FileItem, newTitle: String) {

    val messageSingleUse = vm.fileRepository.renameFile(
        item = fileItem,
        newName = newTitle
    )

    // Unlike the delete task, the rename result goes to messageLiveData, not
    // filteredFilesLiveData; postValue, as this runs off the main thread.
    vm.messageLiveData.postValue(SingleUseHolder(messageSingleUse))
}
