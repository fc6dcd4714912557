package com.example.fileconverter.ui.onlineConversion

import android.os.Build
import android.os.Environment
import app.convert.DialogHelper
import app.model.FileItem
import helpers.AppHelper

/**
 * The online-conversion list: the tool's title, and the device's files of the type its conversion
 * takes, from the view model's list; loaded once all-files access is there (else the access dialog
 * asks for it; its result comes back to ConvertPDFActivity.onManageStorageResult).
 */
class ObserveFiles(private val activity: ConvertPDFActivity) {
    suspend fun run() {
        activity.getBinding().titleText.text = activity.selectedTool
        val viewModel = activity.getViewModel()
        viewModel.getAllFilesLive().observe(activity, ObserverAdapter { files: Any? -> show(files as List<FileItem>) })
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            viewModel.loadAllFiles()
        } else {
            DialogHelper.showAllFilesAccessDialog(activity, activity, ManageStorageAction(activity))
        }
    }

    private fun show(files: List<FileItem>) {
        val types = AppHelper.conversionType?.from?.mimeTypes ?: emptyList()
        activity.convertedFiles = files.filter { it.mimeType in types }
        SearchTextWatcher.filter(activity, activity.getBinding().searchEditText.text.toString())
    }
}
