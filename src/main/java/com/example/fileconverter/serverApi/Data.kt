package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import y9.b_2

/**
 * Every field is nullable and defaults to null, so Data() is empty.
 */
@Keep
data class Data(
    @b_2("email")
    var email: String?=null,

    @b_2("type")
    var type: String? = null,

    @b_2("message")
    var message: String? = null

)
