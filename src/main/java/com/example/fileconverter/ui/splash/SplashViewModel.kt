package com.example.fileconverter.ui.splash

import androidx.lifecycle.viewModelScope
import com.example.fileconverter.AppState
import com.example.fileconverter.data.repository.FileRepository
import com.example.fileconverter.data.repository.PreferenceRepository
import com.example.fileconverter.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(repo: FileRepository, preferenceRepository: PreferenceRepository) :
    BaseViewModel() {
    val fileRepository = repo
    val preferenceRepository = preferenceRepository;
    fun loadAllFiles() {
        // Set before loading starts, so it is true even if the load fails or is cancelled.
        AppState.splashShown = true
        // Returns at once; the load runs off the main thread and is cancelled when this ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.Default) {
           fileRepository.loadAllFiles()
        }
    }

}
