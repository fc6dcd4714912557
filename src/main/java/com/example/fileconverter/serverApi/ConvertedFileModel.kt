/*
 * Gson reads code, path and message from a JSON reply, and all three are non-null properties with
 * no defaults.
 */
package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConvertedFileModel(

    @SerializedName("code")
    val code: Int,

    @SerializedName("path")
    val path: String,

    @SerializedName("message")
    val message: String
)
