package app.model

import app.convert.FileType

/**
 * One conversion the app offers: its id (the converter code), title, input and output type and
 * icon.
 */
data class ConversionItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val from: FileType,
    @JvmField val to: FileType,
    @JvmField val icon: Int
) {
    // The names the callers use for the same values: the converter code (1 is the images-to-PDF
    // converter, which takes several images), the input type and the icon
    @JvmField val type: Int = id
    @JvmField val converterId: Int = id
    @JvmField val inputType: FileType = from
    @JvmField val fileType: FileType = from
    @JvmField val files: FileType = from
    @JvmField val iconRes: Int = icon

    // The format dropdown writes the picked item's text into its field: the format's name
    override fun toString() = name
}
