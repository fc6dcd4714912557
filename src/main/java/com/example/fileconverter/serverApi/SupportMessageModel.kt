package com.example.fileconverter.serverApi

import androidx.annotation.Keep
import y9.b_2

/**
 * data defaults to a fresh Data() with all-null fields, but may hold null.
 */
@Keep
data class SupportMessageModel(
    @b_2("data")
    var data: Data? = Data()
)
