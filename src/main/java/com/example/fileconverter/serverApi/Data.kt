/*
 * Gson maps the nullable email, type and message strings to same-named JSON keys, and each one
 * starts out null.
 */
package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("email")
    var email: String?=null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("message")
    var message: String? = null

)
