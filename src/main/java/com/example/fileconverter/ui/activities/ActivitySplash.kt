/*
 * Runs the splash screen, which starts ad loading only after two independent asynchronous steps
 * both finish: fetching the ad unit ids from Remote Config, and obtaining ad consent. onCreate
 * starts the fetch in lifecycleScope and requests a consent update. If ads can already be
 * requested, it sets consentReady and calls startTimer. Both loadAdIds and startTimer call
 * showAds, which does nothing until idsLoaded and consentReady are both true, so whichever step
 * finishes last triggers the loads. An 8000 ms main-thread fallback posts SplashLayoutUpdater;
 * onStop cancels it and clears SplashAdState, and onStart posts it again.
 */
package com.example.fileconverter.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdPreloadListener
import app.ads.SplashAdState
import app.ads.NativeAdLoader
import app.ads.SplashInterstitialLoadCallback
import adunits.AdUnitIds
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ads.AppOpenAd
import com.example.fileconverter.dataModels.ad_ids.AdsIds
import com.example.fileconverter.ui.language.ChooseLanguageActivity
import com.example.fileconverter.ui.main.MainActivity
import com.example.fileconverter.utils.ApplicationClass
import app.conversion.BaseConversionActivity
import app.conversion.HomeEventHandler
import app.conversion.RecentFilesCallback
import app.conversion.ShowAdDialogListener
import app.conversion.SplashLayoutUpdater
import app.binding.SplashBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.preference.PowerPreference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The binding comes from ActivitySplashInflater, which is handed to the base activity.
 */
class ActivitySplash : BaseConversionActivity<SplashBinding>(ActivitySplashInflater) {

    /**
     * A null value means no fallback is pending; onStart relies on this to decide whether to post
     * it again.
     */
    var timerHandler: Handler? = null
    lateinit var consentInformation: ConsentInformation
    /**
     * Because getAndSet is atomic, the body of startTimer runs at most once per activity instance,
     * however many callers reach it.
     */
    val timerStarted = AtomicBoolean(false)
    /**
     * Set only after a fetch and parse succeed; if the fetch fails this stays false, so the ads
     * are never loaded from loadAdIds.
     */
    var idsLoaded = false
    /**
     * Set in onCreate when canRequestAds is already true; showAds needs it together with
     * idsLoaded.
     */
    var consentReady = false

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Fetches the ad unit ids from remote config (JSON) and stores the enabled ones
    private suspend fun loadAdIds() {
        try {
            // 12 * 60 * 60 = 43,200 seconds, so fetches inside that window are served from the
            // cached config.
            val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(12 * 60 * 60L).build()
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.fetchAndActivate().await()

            // Any exception from the fetch or from parsing lands in the catch below, skipping all
            // of the assignments and leaving idsLoaded false.
            val adIds = Gson().fromJson(remoteConfig.getString(AD_IDS_KEY), AdsIds::class.java)

            // Each slot overwrites its AdUnitIds field only when show is true and the id is
            // non-empty; otherwise the field keeps its previous value.
            adIds.appOpen?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.appOpenId = it.adId ?: ""
                }
            }

            adIds.splashInterstitial?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.splashInterstitialId = it.adId ?: ""
                }
            }

            adIds.fileConversionInterstitial?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.conversionInterstitialId = it.adId ?: ""
                }
            }

            adIds.fileConversionBanner?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.conversionBannerId = it.adId ?: ""
                }
            }

            adIds.homeRecentNative?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.homeRecentNativeId = it.adId ?: ""
                }
            }

            adIds.languagesNative?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.languagesNativeId = it.adId ?: ""
                }
            }

            // The flag is set before showAds so that its check passes here when consent was
            // already ready.
            idsLoaded = true
            showAds()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Loads the ads once both the ad ids and the consent status are available
    fun showAds() {
        // For example, when consent is ready in onCreate, startTimer's call to showAds does
        // nothing because the ids are not loaded yet; the later call at the end of loadAdIds then
        // performs the loads.
        if (idsLoaded && consentReady) {
            AppOpenAd(ApplicationClass.instance!!, AdUnitIds.appOpenId)
            InterstitialAd.load(this, AdUnitIds.splashInterstitialId, AdRequest.Builder().build(), SplashInterstitialLoadCallback())
            // Reads the same preference that openNextScreen reads, so the native ad is preloaded
            // only when the language screen will be opened.
            val showLanguageScreen = PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true)
            if (showLanguageScreen) {
                // The flag is raised before the request starts; the loaded ad is stored in
                // NativeAdLoader.pendingNativeAd for the next screen.
                SplashAdState.isLoading = true
                // Preload the native ad shown on the language screen
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                AdLoader.Builder(this, AdUnitIds.languagesNativeId)
                    .forNativeAd { ad: NativeAd -> NativeAdLoader.pendingNativeAd = ad }
                    .withAdListener(NativeAdPreloadListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    .build().loadAd(AdRequest.Builder().build())
            }
        }
    }

    fun openNextScreen() {
        // The default is true, so the language screen opens unless the preference has been stored
        // as false.
        val isLanguageChosen = PowerPreference.getDefaultFile().getBoolean("showLanguageScreen", true)
        startActivity(if (isLanguageChosen) Intent(this, ChooseLanguageActivity::class.java) else Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen from the back stack.
        finish()
    }

    fun startTimer() {
        // getAndSet returns the previous value, so every call after the first returns here.
        if (timerStarted.getAndSet(true)) return
        Log.e("TIMER-START","startTimer")
        timerHandler = Handler(Looper.getMainLooper()).apply {
            // This is the 8,000 ms fallback, cancelled in onStop and armed again in onStart.
            postDelayed(SplashLayoutUpdater(this@ActivitySplash), 8000)
        }
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this)
        showAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force light mode and re-apply it to the live delegates
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The night mode is set before super.onCreate so that the first inflation already uses the
        // light theme.
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary_color)
        val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        binding.icSplash.startAnimation(zoomInAnimation)
        // The coroutine is tied to the activity lifecycle, so the fetch is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            loadAdIds()
        }

        // The button is INVISIBLE rather than GONE, so it keeps its layout space while the
        // progress bar shows.
        binding.adOverlay.visibility = View.GONE
        binding.btnGetStarted.visibility = View.INVISIBLE
        binding.progressBarSplash.visibility = View.VISIBLE

        // The debug geography treats the listed test devices as located in the EEA, so they go
        // through the consent flow.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("2F0596B3EDE85CAB8AFE3E3906AA2FFD")
            .addTestDeviceHashedId("9DAAB28F74EFEA7CF1C9567F8C2E2781")
            .addTestDeviceHashedId("62B0D4A74F005A1BA15E39F214A4A3E6")
            .addTestDeviceHashedId("E4A1D7640B18046E032646B05154CC8A")
            .build()

        val debugParams = ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val successListener = HomeEventHandler(this)
        val failureListener = RecentFilesCallback(this)
        // Request a consent information update; its outcome reaches the success or failure
        // listener.
        consentInformation.requestConsentInfoUpdate(this, debugParams, successListener, failureListener)

        // This is checked right after the request is made, so it reflects consent stored earlier;
        // that lets a returning user start the timer at once.
        if (consentInformation.canRequestAds()) {
            consentReady = true
            Log.e("TIMER-START","Normal")
            startTimer()
        }
        binding.btnGetStarted.setOnClickListener(ShowAdDialogListener(this))
    }

    override fun onStop() {
        // timerStarted stays set, so onStart re-arms the timer when this activity returns.
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
        // The dialog is dismissed only while the activity is neither finishing nor destroyed.
        if (SplashAdState.loadingDialog != null && !isDestroyed && !isFinishing) {
            SplashAdState.loadingDialog?.dismiss()
            SplashAdState.loadingDialog = null
        }
        // The shared SplashAdState handler is cleared so that its pending callbacks do not run
        // after the screen stops.
        SplashAdState.handler?.removeCallbacksAndMessages(null)
        SplashAdState.handler = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The fallback is posted again only when the timer had started and onStop has since
        // cleared the handler.
        if (timerStarted.get() && timerHandler == null) {
            timerHandler = Handler(Looper.getMainLooper()).apply { postDelayed(SplashLayoutUpdater(this@ActivitySplash), 8000) }
        }
    }

    companion object {
        /** The Remote Config key of the ad-unit JSON. */
        const val AD_IDS_KEY = "ad_ids"
    }
}
