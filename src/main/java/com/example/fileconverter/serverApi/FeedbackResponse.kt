/*
 * Gson maps a JSON reply onto code, status, url and message, and the url property reads the
 * uppercase URL key.
 */
package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackResponse(

    @SerializedName("code")
    val code: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("URL")
    val url: String,

    @SerializedName("message")
    val message: String
)
