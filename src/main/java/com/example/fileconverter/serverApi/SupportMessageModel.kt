/*
 * Wraps a Data object under the JSON key data, and it starts as an empty Data.
 */
package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SupportMessageModel(
    @SerializedName("data")
    var data: Data? = Data()
)
