package com.example.fileconverter.ui.imageToPDFModule.fullImageView

import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel
import kotlinx.coroutines.CoroutineScope
import model.ImageItem
import kotlin.coroutines.Continuation

/** Fills the full image view with the picked images, in their order (after onCreate, on the main thread). */
class ImageViewLaunchTask(private val activity: ImageViewActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModelDelegate.value as ArrangeImagesViewModel
        @Suppress("UNCHECKED_CAST")
        val images = activity.images as ArrayList<ImageItem>
        images.clear()
        images.addAll(viewModel.getImages())
        activity.imageAdapter.images = images
        activity.imageAdapter.notifyDataSetChanged()
    }
}
