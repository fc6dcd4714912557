package com.example.fileconverter.ui.seeAll

import android.os.Build
import android.os.Environment
import app.convert.DialogHelper
import app.model.FileItem
import session.AppSession

/**
 * The see-all list: the device's files from the view model's list (only those the chosen
 * conversion takes, when one is chosen), loaded once all-files access is there (else the access
 * dialog asks for it; its result comes back to SeeAllActivity.onStorageResult).
 */
class LoadFilesTask(private val activity: SeeAllActivity) {
    suspend fun run() {
        val viewModel = activity.getViewModel()
        viewModel.getAllFilesLive().observe(activity, FunctionObserver { files: Any? -> show(files as List<FileItem>) })
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            viewModel.loadAllFiles()
        } else {
            DialogHelper.showAllFilesAccessDialog(activity, activity, OpenAllFilesAccessSettings(activity))
        }
    }

    private fun show(files: List<FileItem>) {
        val types = AppSession.selectedFile?.from?.mimeTypes
        activity.allFiles = if (types == null) files else files.filter { it.mimeType in types }
        SearchWatcher.filter(activity, activity.getBinding().searchEditText.text.toString())
    }
}
