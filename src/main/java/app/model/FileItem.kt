package app.model

/**
 * A file the app lists: its path, content URI, display name, last change (seconds), MIME type and
 * size in bytes.
 */
data class FileItem(
    val path: String,
    val uri: String,
    val name: String,
    val lastModified: Long,
    val mimeType: String,
    val size: Long
)
