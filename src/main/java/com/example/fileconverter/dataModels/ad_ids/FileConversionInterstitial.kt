package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import y9.b_2

@Keep
data class FileConversionInterstitial(

    @b_2("show")
    var show: Boolean = false,

    @b_2("priority")
    var priority: Int = 0,

    @b_2("ad_id")
    var adId: String = ""

)
