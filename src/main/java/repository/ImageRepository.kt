package repository

/**
 * The images picked for a PDF in the version-B image-to-PDF flow: one list, shared by the view
 * models of its screens (one instance in the singleton component). The image model and the album
 * loading come with that flow.
 */
class ImageRepository {
    private val images = ArrayList<Any>()

    fun imageList(): ArrayList<Any> = images

    fun getCachedImages(): ArrayList<Any> = images
}
