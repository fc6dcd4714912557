package com.example.fileconverter.ui.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.convert.FileType
import app.convert.FileHelper
import app.convert.SingleUseHolder
import app.viewmodel.tasks.BaseViewModel
import app.viewmodel.tasks.convertFileCoroutine
import app.viewmodel.tasks.loadRecentCoroutine
import app.model.ConversionItem
import app.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.FileRepository

/**
 * Debounces card, tool and view clicks through the shared clicked flag.
 */
class MainActivityViewModel(private val repo: FileRepository) : BaseViewModel() {
    var filteredFilesLiveData = MutableLiveData<SingleUseHolder<ArrayList<FileItem>?>>()
    private val fallbackId = 123
    /**
     * Set by the first click and cleared 500 ms later on the main looper. While it is set, every
     * click handler posts fallbackId in place of the view's id.
     */
    var clicked = false

    var allFilesLiveData = MutableLiveData<SingleUseHolder<ArrayList<FileItem>?>>()
    // The home tab observes the click events under this name
    val statusLiveData get() = clickEvent
    var messageLiveData = MutableLiveData<SingleUseHolder<String>>()
    // The recent tab's tasks (app/viewmodel/tasks) reach the repository under this name
    val fileRepository: FileRepository get() = repo

    fun loadAllFiles() {
        // This runs on the IO dispatcher, so results go out with postValue, because setValue
        // throws off the main thread.
        viewModelScope.launch(Dispatchers.IO){
            val result = repo.loadMediaFiles()
            allFilesLiveData.postValue(SingleUseHolder(result))
        }
    }

    fun loadFilteredFiles(filter: FileType) {
        viewModelScope.launch(Dispatchers.IO){
            val result = repo.filterMediaFiles(filter)
            allFilesLiveData.postValue(SingleUseHolder(result))
        }
    }

    fun onViewClick(view:View): Unit {
        if (!clicked) {
            clicked = true
            clickEvent.postValue(SingleUseHolder(view.id))
            scheduleRefresh()
        } else {
            // Clicks inside the 500 ms window still emit an event, carrying fallbackId rather than
            // view.id.
            clickEvent.postValue(SingleUseHolder(fallbackId))
        }

    }

    fun addFilePath(path: String) {
        FileHelper.imagePaths.add(path)
    }

    val selectedConverter: ConversionItem?
        get() = FileHelper.selectedConversion

    fun getSelectedItem(): ConversionItem? = selectedConverter

    fun scheduleRefresh() {
        // Posting to the main looper runs the reset on the main thread whichever thread calls
        // this.
        Handler(Looper.getMainLooper()).postDelayed({
            clicked = false
        }, 500)
    }

    fun scheduleRefreshDefault() {
        // Loads the unfiltered recent list (the output folder) into filteredFilesLiveData, as
        // both callers expect.
        viewModelScope.launch(Dispatchers.IO) {
            loadRecentCoroutine(this@MainActivityViewModel)
        }
    }


    fun onCardClick(view: View): Unit {
        if (!clicked) {
            clicked = true
            postClickEvent(id = view.id)
            scheduleRefresh()
        } else {
            postClickEvent(fallbackId)
        }
    }

    fun onToolClick(view: View) {
        if (!clicked) {
            clicked = true
            postClickEvent(id = view.id)
            scheduleRefresh()
        } else {
            postClickEvent(fallbackId)
        }
    }

    // The conversion screen reads its click events, the chosen images and the chosen file under
    // these names
    @JvmField val convertLiveData = clickEvent
    val imagePaths: ArrayList<String> get() = FileHelper.imagePaths
    val cachedName: String get() = FileHelper.selectedFilePath

    /**
     * Converts the chosen file on the server, or runs one of the two local conversions
     * (showProgress: images to PDF, convertImagesToPdf: PDF to images).
     */
    suspend fun convertFile(
        deviceId: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        showProgress: () -> Unit,
        convertImagesToPdf: () -> Unit,
    ) = convertFileCoroutine(this, deviceId, onSuccess, onError, showProgress, convertImagesToPdf)
}
