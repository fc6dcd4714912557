package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import y9.b_2

/**
 * No defaults and non-null types, so all three values are required.
 */
@Keep
data class ConvertedFileModel(

    @b_2("code")
    val code: Int,

    @b_2("path")
    val path: String,

    @b_2("message")
    val message: String
)
