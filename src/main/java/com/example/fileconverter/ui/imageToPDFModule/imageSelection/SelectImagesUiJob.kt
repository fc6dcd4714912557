package com.example.fileconverter.ui.imageToPDFModule.imageSelection

import android.view.View
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.databinding.ActivitySelectImagesBinding
import kotlinx.coroutines.CoroutineScope
import model.ImageFolder
import model.ImageItem
import kotlin.coroutines.Continuation

/**
 * The selection screen's grid (on the main thread): it follows the albums the repository posts and
 * shows the album chosen before (by name), else all pictures.
 */
class SelectImagesUiJob(private val activity: SelectImagesActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().repo.albums.observe(activity, LiveDataObserverAdapter { albums: Any? ->
            @Suppress("UNCHECKED_CAST")
            val folders = albums as ArrayList<ImageFolder>
            activity.folders.clear()
            activity.folders.addAll(folders)
            val shown = activity.getBinding().folderButton.text.toString()
            showFolder(activity, folders.firstOrNull { it.name == shown } ?: folders[0])
        })
    }

    companion object {
        /** Shows the album's pictures in the grid, its name on the album button. */
        fun showFolder(activity: SelectImagesActivity, folder: ImageFolder) {
            val picked = activity.getViewModel().getImages()
            folder.images.forEach { image -> image.isSelected = picked.any { it.path == image.path } }
            activity.images.clear()
            activity.images.addAll(folder.images)
            val binding = activity.getBinding()
            binding.folderButton.text = folder.name
            binding.emptyView.setText(R.string.no_images_found)
            binding.emptyView.visibility = if (folder.images.isEmpty()) View.VISIBLE else View.GONE
            binding.doneButton.text = activity.getString(R.string.done_count, picked.size)
            activity.getGalleryAdapter().notifyDataSetChanged()
        }

        /** Keeps the picks as the screen's selection, redraws the grid and counts them on the done button. */
        fun showPicks(activity: SelectImagesActivity, binding: ActivitySelectImagesBinding, picked: List<ImageItem>) {
            activity.selectedImages.clear()
            activity.selectedImages.addAll(picked)
            activity.getGalleryAdapter().notifyDataSetChanged()
            binding.doneButton.text = activity.getString(R.string.done_count, picked.size)
        }
    }
}
