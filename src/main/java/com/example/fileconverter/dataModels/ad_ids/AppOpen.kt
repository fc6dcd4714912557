/*
 * Gson model for the app open ad settings: whether to show it, its priority and its ad unit id.
 */
package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppOpen(
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("ad_id")
    var adId: String = ""
)
