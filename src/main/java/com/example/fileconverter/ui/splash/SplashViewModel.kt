/*
 * Sets a shared request flag and then asks the file repository to load its files on a background
 * coroutine tied to this ViewModel.
 */
package com.example.fileconverter.ui.splash

import androidx.lifecycle.viewModelScope
import session.AppFlags
import repository.FileRepository
import repository.PreferenceRepository
import app.viewmodel.tasks.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(repo: FileRepository, preferenceRepository: PreferenceRepository) :
    BaseViewModel() {
    val fileRepository = repo
    val preferenceRepository = preferenceRepository;
    fun loadAllFiles() {
        // The flag is set synchronously before launching, so it reads true even while the load is
        // still running or if it fails.
        AppFlags.loadRequested = true
        // Dispatchers.Default keeps the load off the main thread, and viewModelScope cancels it
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
           fileRepository.loadAllFiles()
        }
    }

}
