package com.example.fileconverter.dataModels.ad_ids

import androidx.annotation.Keep
import y9.b_2

/**
 * Keys come from the b_2 names. Each section is nullable but defaults to a fresh empty instance.
 */
@Keep
data class AdsIds(
    @b_2("app_open")
    var appOpen: AppOpen? = AppOpen(),
    @b_2("splash_interstitial")
    var splashInterstitial: SplashInterstitial? = SplashInterstitial(),
    @b_2("file_conversion_interstitial")
    var fileConversionInterstitial: FileConversionInterstitial? = FileConversionInterstitial(),
    @b_2("home_recent_native")
    var homeRecentNative: HomeRecentNative? = HomeRecentNative(),
    @b_2("languages_native")
    var languagesNative: LanguagesNative? = LanguagesNative(),
    @b_2("file_conversion_banner")
    var fileConversionBanner: FileConversionBanner? = FileConversionBanner()
)
