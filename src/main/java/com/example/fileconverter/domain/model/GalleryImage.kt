package com.example.fileconverter.domain.model

import android.graphics.Bitmap

/** One page of a PDF as the split screen shows it: its index, its picture, and whether it is picked. */
class GalleryImage(@JvmField val page: Int, @JvmField val bitmap: Bitmap) {
    @JvmField var isSelected = false
}
