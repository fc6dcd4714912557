package com.example.fileconverter.ads

import app.ads.AppOpenAdCallback
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.f_2
import androidx.lifecycle.o_2
import androidx.lifecycle.w_2
import com.example.fileconverter.ui.activities.ActivitySplash
import com.example.fileconverter.utils.ApplicationClass
import app.convert.FileHelper
import e5.e_2
import e5.j_2
import ads.appopen.a_2
import java.util.Date

/**
 * On construction it registers for activity callbacks and as a lifecycle observer, then starts the
 * first load.
 */
class AppOpenAd(
    val application: ApplicationClass,
    val openAdId: String
) : Application.ActivityLifecycleCallbacks, f_2{
    var loadedAd: a_2? = null
    var currentActivity: Activity? = null
    var loadCallback: a_2.a_3? = null
    var loadTime: Long = 0
    init {
        application.registerActivityLifecycleCallbacks(this)
        w_2.A.x.a(this)
        loadAd()
    }


    fun loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return
        }

        loadCallback =
            object : a_2.a_3() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun j(ad: Any) {
                    loadedAd = ad as a_2
                    loadTime = Date().time
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun h(loadAdError: j_2) {
                    // Resetting both fields makes isAdAvailable false, so the next onStart calls
                    // loadAd again.
                    loadedAd=null
                    loadTime =0
                }
            }
        val request = e_2(e_2.a_2())

        a_2.b(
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
    override fun onStart(owner: o_2) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

            if (!FileHelper.encrypt){
            // Never shown over the splash screen, and only while pending is set and enabled is
            // not.
            if (!FileHelper.enabled && currentActivity !is ActivitySplash && FileHelper.pending) {
                if (!isShowingAd && isAdAvailable()) {
                    loadedAd!!.c(
                        AppOpenAdCallback(this))
                    // Throws if no activity is tracked, e.g. after onActivityDestroyed has cleared
                    // it.
                    loadedAd!!.d(currentActivity!!)
                } else {
                    Log.d("AppOpenManager", "Can not show ad.")
                    // Requests a new ad so one may be ready for a later start.
                    loadAd()
                }
            }
        }else{
                // A set encrypt flag suppresses exactly one show attempt and is then reset.
                FileHelper.encrypt =false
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

    override fun c() {

    }

    override fun b() {


    }

    companion object {
        var isShowingAd = false
        }

    override fun e() {

    }

    override fun onDestroy(owner: o_2) {

    }

    override fun onStop(owner: o_2) {

    }
}
