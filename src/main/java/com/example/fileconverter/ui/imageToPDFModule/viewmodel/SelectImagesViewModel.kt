/*
 * Gives screens access to ImageRepository: loadAlbums starts a background album fetch on
 * Dispatchers.Default without waiting for it, and getImages returns the repository's current image
 * list.
 */
package com.example.fileconverter.ui.imageToPDFModule.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel.tasks.BaseViewModel
import model.ImageModel
import repository.ImageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectImagesViewModel(
    val repo: ImageRepository
) : BaseViewModel(
) {

    fun loadAlbums() {
        viewModelScope.launch(Dispatchers.Default) {
            repo.fetchAlbums()
        }
    }

    fun getImages(): ArrayList<ImageModel> {
        return repo.imageList()
    }
}
