/*
 * Filters stored files by type through the repository and posts the result, wrapped in
 * SingleUseHolder, to the file list.
 */
package app.viewmodel.tasks

import app.convert.FileType
import app.convert.SingleUseHolder
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun loadFilteredRecentFilesCoroutine(vm: MainActivityViewModel, filter: FileType) {
    val filesSingleUse = vm.fileRepository.filterStorageFiles(filter)
    vm.filteredFilesLiveData.postValue(SingleUseHolder(filesSingleUse))
}
