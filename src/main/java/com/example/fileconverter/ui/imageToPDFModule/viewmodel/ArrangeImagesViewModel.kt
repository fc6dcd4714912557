/*
 * Saves the selected images as a PDF at folderPath through PdfUtils, and its save callback always
 * empties the image repository's list. Only when isPdfPending is set does the callback go further:
 * it closes the shared loading dialog, starts ArrangeImagesTask in the background and opens
 * PdfCreatedActivity with the file path and page count. Album loading and the image list both come
 * from ImageRepository, and the fetch runs on Dispatchers.Default.
 */
package com.example.fileconverter.ui.imageToPDFModule.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.fileconverter.ui.pdfCreated.PdfCreatedActivity
import repository.FileRepository
import repository.ImageRepository
import app.viewmodel.tasks.BaseViewModel
import model.ImageModel
import pdf.PdfUtils
import task.ArrangeImagesTask
import app.convert.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ArrangeImagesViewModel(
    val repo: ImageRepository,
    val dataRepo: FileRepository
) : BaseViewModel(
) {
    /**
     * The save callback opens the result screen only while this is true, and resets it to false
     * first so a later callback without a new request does not open it again.
     */
    @JvmField var isPdfPending = false
    var albums = MutableLiveData<List<ImageModel>>()

    var folderPath: String? = null
    /**
     * While true, createPdf returns without saving anything.
     */
    @JvmField var isBusy = false

    private val path = Environment.getExternalStorageDirectory().toString()

    fun loadAlbums() {
        viewModelScope.launch(Dispatchers.Default) {
            repo.fetchAlbums()
        }
    }

    fun getImages(): ArrayList<ImageModel> {
        return repo.imageList()
    }


     fun createPdf(activity: Activity) {
        Log.e("Condition", "Function Called 1")

        Log.e("Condition", "Function Called 2")

        if (!isBusy) {
            // folderPath must be set before calling; a null value throws here.
            val file = File(folderPath!!)

            PdfUtils.savePdf(
                activity,
                file
            ) {
                repo.imageList().clear()
                if (this.isPdfPending) {
                    isPdfPending = false
                    PdfUtils.pdfCreated = true
                    try {
                        // The dialog is touched only while the activity is still alive. Any
                        // exception from dismissing it is swallowed, so the task and the result
                        // screen still start.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (DialogHelper.loadingDialog != null) {
                                if (DialogHelper.loadingDialog?.isShowing == true) {
                                    DialogHelper.loadingDialog?.dismiss()
                                    DialogHelper.loadingDialog = null
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                    repo.imageList().clear()
                    // The task class already holds the coroutine body
                    viewModelScope.launch(
                        Dispatchers.Default,
                        block = ArrangeImagesTask(this@ArrangeImagesViewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                    val intent = Intent(
                        activity,
                        PdfCreatedActivity::class.java
                    )
                    intent.putExtra(
                        "PDF_LOCATION",
                        file.absolutePath
                    )
                    // The page count is read back from the saved file at its absolute path.
                    intent.putExtra(
                        "PDF_TOTAL_PAGE",
                        PdfUtils.getPageCount(file.absolutePath)
                    )
                    activity.startActivity(intent)
                }
            }
        }
    }
}
