/*
 * Loads filtered recent files after a rename and posts them to the file list, wrapped in a
 * SingleUseHolder.
 */
package app.viewmodel.tasks

import app.convert.FileType
import app.convert.SingleUseHolder
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun loadFilteredRecentFilesAfterRenameCoroutine(vm: MainActivityViewModel, filter: FileType) {
    val filesSingleUse = vm.fileRepository.loadFilteredRecentFilesAfterRename(filter)
    vm.filteredFilesLiveData.postValue(SingleUseHolder(filesSingleUse))
}
