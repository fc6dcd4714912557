package app.convert

/**
 * The file types the app lists, filters and converts, each with the MIME types that belong to it.
 */
enum class FileType(@JvmField val mimeTypes: List<String?>) {
    // ALL has no MIME type of its own: one null entry, which the repository's query drops and which
    // matches no image type
    ALL(listOf(null)),
    PDF(listOf("application/pdf")),
    EXCEL(listOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")),
    WORD(listOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")),
    HTML(listOf("text/html")),
    TXT(listOf("text/plain")),
    CSV(listOf("text/csv", "text/comma-separated-values")),
    IMAGE(listOf("image/jpeg", "image/jpg", "image/png"));

    // The same MIME list under the names the pickers and the type check read it by
    @JvmField val extensions: List<String?> = mimeTypes
    @JvmField val list: List<String?> = mimeTypes
}
