package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import y9.b_2

/**
 * The "URL" key is uppercase, unlike the other lowercase keys here.
 */
@Keep
data class FeedbackResponse(

    @b_2("code")
    val code: Int,

    @b_2("status")
    val status: String,

    @b_2("URL")
    val url: String,

    @b_2("message")
    val message: String
)
