package com.example.fileconverter.ads

import app.ads.AppOpenAdCallback
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.fileconverter.ui.activities.ActivitySplash
import com.example.fileconverter.utils.ApplicationClass
import app.convert.FileHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd as AppOpenAdSdk
import java.util.Date

/**
 * On construction it registers for activity callbacks and as a lifecycle observer, then starts the
 * first load.
 */
class AppOpenAd(
    @JvmField val application: ApplicationClass,
    val openAdId: String
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver{
    @JvmField
    var loadedAd: AppOpenAdSdk? = null
    var currentActivity: Activity? = null
    var loadCallback: AppOpenAdSdk.AppOpenAdLoadCallback? = null
    var loadTime: Long = 0
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()
    }


    fun loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return
        }

        loadCallback =
            object : AppOpenAdSdk.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAdSdk) {
                    loadedAd = ad
                    loadTime = Date().time
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Resetting both fields makes isAdAvailable false, so the next onStart calls
                    // loadAd again.
                    loadedAd=null
                    loadTime =0
                }
            }
        val request = AdRequest.Builder().build()

        AppOpenAdSdk.load(
            application, openAdId, request,
            loadCallback!!
        )
    }
    fun isAdAvailable(): Boolean {
        // A loaded ad expires after 3600000 * 4 = 14,400,000 ms, i.e. four hours.
        return loadedAd != null  && (Date().time - loadTime < 3600000 * 4)
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

            if (!FileHelper.skipNextAppOpenAd){
            // Never shown over the splash screen, and only while hasStorageAccess is set and isAdShowing is
            // not.
            if (!FileHelper.isAdShowing && currentActivity !is ActivitySplash && FileHelper.hasStorageAccess) {
                if (!isShowingAd && isAdAvailable()) {
                    loadedAd!!.setFullScreenContentCallback(
                        AppOpenAdCallback(this))
                    // Throws if no activity is tracked, e.g. after onActivityDestroyed has cleared
                    // it.
                    loadedAd!!.show(currentActivity!!)
                } else {
                    Log.d("AppOpenManager", "Can not show ad.")
                    // Requests a new ad so one may be ready for a later start.
                    loadAd()
                }
            }
        }else{
                // A set skipNextAppOpenAd flag suppresses exactly one show attempt and is then reset.
                FileHelper.skipNextAppOpenAd =false
            }
    }





    /**
     * ActivityLifecycleCallback methods.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared whenever any activity is destroyed, even one that is no longer the current one.
        currentActivity = null
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {


    }

    companion object {
        @JvmField
        var isShowingAd = false
        }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
