/*
 * Loads all stored files without a filter and posts them, wrapped in SingleUseHolder, to the file
 * list.
 */
package app.viewmodel.tasks

import app.convert.SingleUseHolder
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

suspend fun loadRecentCoroutine(vm: MainActivityViewModel) {
    val filesSingleUse = vm.fileRepository.loadStorageFiles()
    vm.filteredFilesLiveData.postValue(SingleUseHolder(filesSingleUse))
}
