package app.model

import app.convert.FileType

/**
 * One conversion the app offers: its id (the converter code), title, input and output type and
 * icon.
 */
data class ConversionItem(
    val id: Int,
    val name: String,
    val from: FileType,
    val to: FileType,
    val icon: Int
)
