package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import y9.b_2

/**
 * Defaults are show false, priority 0 and an empty ad id.
 */
@Keep
data class FileConversionBanner(
    @b_2("show")
    var show: Boolean = false,
    @b_2("priority")
    var priority: Int = 0,
    @b_2("ad_id")
    var adId: String = ""
)
