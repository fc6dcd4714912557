package model

/** An album of the gallery: a folder name and its pictures, newest first. */
class ImageFolder(@JvmField val name: String, @JvmField val images: ArrayList<ImageItem>)
