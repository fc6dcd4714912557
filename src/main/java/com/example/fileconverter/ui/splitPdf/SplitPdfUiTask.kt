package com.example.fileconverter.ui.splitPdf

/**
 * The split screen's start on the main thread: the view model's file lists load (as the other tool
 * screens' do when they open), so the lists have the PDFs that a split adds once it is scanned.
 */
class SplitPdfUiTask(private val activity: SplitPdfActivity) {
    suspend fun run() {
        activity.getViewModel().loadAllFiles()
    }
}
