package com.example.fileconverter.ui.main.viewModel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.convert.SingleUseHolder
import app.viewmodel.tasks.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.FileItem
import app.model.ConversionItem
import repository.FileRepository
import repository.ImageRepository
import session.AppFlags
import session.AppSession

class MainActivityViewModel(
	private val repo: FileRepository,
	private val imageRepo: ImageRepository
) : BaseViewModel() {
	
	// Converts src with the selected file, if there is one
	
	suspend fun convert(src: String, onSuc:(String)->Unit, onError: (String)->Unit, onStart:()->Unit, onCompleled:()->Unit) {
		// With no selected file it returns without calling the repository or any callback, so
		// neither onStart nor onError fires.
		getSelectedFile()?:return
		repo.uploadAndConvert(src, AppSession.outputName,
			getSelectedFile()!!, getSelectedFile()!!.converterId, onSuc, onError, onStart, onCompleled)
	}
	
	fun loadAllFiles() {
		// Set on the calling thread before the load starts. The coroutine is cancelled with
		// viewModelScope when the view model is cleared.
		AppFlags.loadRequested = true
		viewModelScope.launch(Dispatchers.Default) {
			repo.loadAllFiles()
		}
	}
	
	fun setPendingFile(file: FileItem)
	{
		AppSession.pendingFile = file
	}
	fun setOutputName(filename: String)
	{
		AppSession.outputName = filename
	}
	
	
	var allFiles: List<FileItem> = ArrayList()
		private set
	var selectedFiles: List<FileItem> = ArrayList()
	
	
	
	/**
	 *	Returns the currently selected file, if any
	 */
	fun getSelectedFile(): ConversionItem?
	{
		return AppSession.selectedFile
	}
	
	
	/**
	 *	to handle only single instances of clicks and stuff like that
	 */
	
	var clickLocked = false
	val requestCode = 123
	
	
	/**
	 * The first click posts its view id and locks for 100 ms. Further clicks in that window post
	 * requestCode instead, and the lock is shared with onSecondaryClick.
	 */
	fun onDocumentClick(view: View) {
		if(clickLocked)
		{
			// While locked, the request code is posted instead of the view id
			documentClickEvent.value = SingleUseHolder(requestCode)
			return
		}
		clickLocked = true
		documentClickEvent.value = SingleUseHolder(view.id)
		scheduleNavigation()
		
	}
	
	
	fun onSecondaryClick(view: View)
	{
		if(clickLocked)
		{
			secondaryClickEvent.value = SingleUseHolder(requestCode)
			return
		}
		clickLocked = true
		secondaryClickEvent.value = SingleUseHolder(view.id)
		scheduleNavigation()
	}
	
	fun scheduleNavigation()
	{
		// Each accepted click posts its own unlock on the main looper after 100 ms.
		Handler(Looper.getMainLooper()).postDelayed({
			clickLocked = false
		},100)
	}
	
	/**
	 * To handle the Documents Shown and Loading Stuff
	 */
	
	
	fun clearCache()
	{
		// Empties the cache collection in place, so every holder of it sees it emptied.
		imageRepo.getCachedImages().clear()
	}
	
	suspend fun getAllFilesLive(): LiveData<List<FileItem>> {
		return repo.getAllFiles()
	}
	
	suspend fun getRecentFilesLive(): LiveData<List<FileItem>>{
		return repo.getRecentFiles()
	}
	
	@JvmField var currentJob = Job()
	// The screens' "paused" and "work complete" flags (one name each for all screens)
	@JvmField var isPaused = false
	@JvmField var isWorkComplete = false
}
