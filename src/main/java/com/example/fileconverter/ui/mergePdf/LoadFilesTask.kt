package com.example.fileconverter.ui.mergePdf

import android.os.Build
import android.os.Environment
import app.convert.DialogHelper
import app.convert.FileType
import app.model.FileItem
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R

/**
 * The merge screen's list: the device's PDFs from the view model's file list, loaded once all-files
 * access is there (else the access dialog asks for it; its result comes back to
 * MergeActivity.onManageStorageResult). Picks survive a reload, in their order.
 */
class LoadFilesTask(private val activity: MergeActivity) {
    suspend fun run() {
        val viewModel = activity.getViewModel()
        viewModel.getAllFilesLive().observe(activity, LiveDataObserver { files: Any? -> show(files as List<FileItem>) })
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            viewModel.loadAllFiles()
        } else {
            DialogHelper.showAllFilesAccessDialog(activity, activity, ManageStoragePermissionRequester(activity))
        }
    }

    private fun show(files: List<FileItem>) {
        val picked = activity.selectedItems.map { it.path }
        val pdfs = files.filter { it.mimeType in FileType.PDF.mimeTypes }
        pdfs.forEach { it.isSelected = it.path in picked }
        activity.items.clear()
        activity.items.addAll(pdfs)
        activity.selectedItems.clear()
        activity.selectedItems.addAll(picked.mapNotNull { path -> pdfs.firstOrNull { it.path == path } })
        activity.getAdapter().notifyDataSetChanged()
        val count = activity.selectedItems.size
        activity.getBinding().itemsSelectedText.text =
            (if (count == 0) "No" else count.toString()) + " " + activity.getString(R.string.items_selected)
    }
}
