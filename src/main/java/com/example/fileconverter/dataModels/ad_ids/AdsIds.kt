package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys come from the SerializedName names. Each section is nullable but defaults to a fresh empty instance.
 */
@Keep
data class AdsIds(
    @SerializedName("app_open")
    var appOpen: AppOpen? = AppOpen(),
    @SerializedName("splash_interstitial")
    var splashInterstitial: SplashInterstitial? = SplashInterstitial(),
    @SerializedName("file_conversion_interstitial")
    var fileConversionInterstitial: FileConversionInterstitial? = FileConversionInterstitial(),
    @SerializedName("home_recent_native")
    var homeRecentNative: HomeRecentNative? = HomeRecentNative(),
    @SerializedName("languages_native")
    var languagesNative: LanguagesNative? = LanguagesNative(),
    @SerializedName("file_conversion_banner")
    var fileConversionBanner: FileConversionBanner? = FileConversionBanner()
)
