package app.model

/**
 * A file the app lists: its path, content URI, display name, last change (seconds), MIME type and
 * size in bytes.
 */
data class FileItem(
    @JvmField val path: String,
    @JvmField val uri: String,
    @JvmField val name: String,
    @JvmField val lastModified: Long,
    @JvmField val mimeType: String,
    @JvmField val size: Long
) {
    // The names the list adapter and the sort code read the size and the date under
    @JvmField val length: Long = size
    @JvmField val date: Long = lastModified
    // Whether the file is picked in a selection list (the merge screen)
    @JvmField var isSelected: Boolean = false
}
