/*
 * Gson maps the JSON keys show, priority and ad_id onto these fields, and missing keys keep false,
 * 0 or empty.
 */
package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguagesNative(

    @SerializedName("show")
    var show: Boolean = false,

    @SerializedName("priority")
    var priority: Int = 0,

    @SerializedName("ad_id")
    var adId: String = ""

)
