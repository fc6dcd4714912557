package model

/**
 * One picture of the image-to-PDF flow (the gallery, the selection in its order, the camera's
 * captures): its name, file path, album (folder) name and content URI, whether it is picked, and
 * its number in the selection (1-based, set by the arrange screen).
 */
class ImageItem(
    @JvmField var name: String,
    @JvmField var path: String,
    @JvmField var album: String,
    @JvmField var uri: String,
    @JvmField var isSelected: Boolean,
    @JvmField var position: Int?
)

/** The view models' name for the same image model. */
typealias ImageModel = ImageItem
