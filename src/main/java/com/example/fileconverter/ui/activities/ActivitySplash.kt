package com.example.fileconverter.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.k_2
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdCallback
import app.ads.ObservableListCallbackB
import adunits.AdUnitIds
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ads.AppOpenAd
import com.example.fileconverter.dataModels.ad_ids.AdsIds
import com.example.fileconverter.utils.ApplicationClass
import app.conversion.BaseBindingActivity2
import app.conversion.HomeEventHandler
import app.conversion.RecentFilesCallback
import app.conversion.ShowAdDialogListener
import app.conversion.SplashLayoutUpdater
import app.binding.SplashBinding
import interstitial.InterstitialAdManager
import k8.e_2
import r6.f1_2
import r6.l1_2
import u9.b_2
import u9.d_2
import u9.i_2
import u9.m_2
import x9.h_2
import z6.l_2
import l5.q2_2
import l5.r2_2
import l5.s2_2
import l5.s3_2
import l5.t2_2
import ads.wiring.cl
import ads.wiring.dt
import ads.wiring.em
import ads.wiring.h20
import ads.wiring.rj
import ads.wiring.y10
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class ActivitySplash : BaseBindingActivity2<SplashBinding>(BindingInflater) {

    var timerHandler: Handler? = null
    lateinit var consentInformation: f1_2
    val timerStarted = AtomicBoolean(false)
    var idsLoaded = false
    var consentReady = false

    val remoteConfig: d_2
    init {
        val firebaseApp = e_2.b()
        firebaseApp.a()
        remoteConfig = firebaseApp.d.a(m_2::class.java).c()
    }

    // Fetches the ad unit ids from remote config (JSON) and stores the enabled ones
    private suspend fun loadAdIds() {
        try {
            // 12 * 60 * 60 = 43,200, which is twelve hours counted in seconds.
            val settings = i_2(i_2.a_2().apply { a = 12 * 60 * 60L })
            l_2.c(remoteConfig.b, b_2(remoteConfig, settings))
            remoteConfig.a().await()

            // A cast failure here, or any failed fetch above, lands in the catch, so idsLoaded
            // stays false and showAds never loads anything.
            val adIds = h_2().b(remoteConfig.b()) as AdsIds

            // Each slot is overwritten only when it is enabled and has a non-empty id, so disabled
            // or blank entries leave the earlier AdUnitIds value in place.
            adIds.appOpen?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.currentPath = it.adId ?: ""
                }
            }

            adIds.splashInterstitial?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.currentName = it.adId ?: ""
                }
            }

            adIds.fileConversionInterstitial?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.currentMime = it.adId ?: ""
                }
            }

            adIds.fileConversionBanner?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.lastName = it.adId ?: ""
                }
            }

            adIds.homeRecentNative?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.outputName = it.adId ?: ""
                }
            }

            adIds.languagesNative?.let {
                if (it.show && !it.adId.isNullOrEmpty()) {
                    AdUnitIds.lastPath = it.adId ?: ""
                }
            }

            // This must be set before showAds, which checks it.
            idsLoaded = true
            showAds()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Loads the ads once both the ad ids and the consent status are available
    fun showAds() {
        if (idsLoaded && consentReady) {
            AppOpenAd(ApplicationClass.instance!!, AdUnitIds.currentPath)
            o5.a_2.b(this, AdUnitIds.currentName, e5.e_2(e5.e_2.a_2()), ObservableListCallbackB())
            val preferences = k_2.i() as qa.b_2
            // A stored value that is not a Boolean is reported and treated as true.
            val showLanguageScreen = try {
                preferences.a.getBoolean("showLanguageScreen", true)
            } catch (exception: ClassCastException) {
                preferences.b("showLanguageScreen", "Boolean", exception)
                true
            }
            if (showLanguageScreen) {
                InterstitialAdManager.z = true
                // Preload the native ad shown on the language screen
                val adLoaderBuilder = e5.d_2.a_2(this, AdUnitIds.lastPath)
                adLoaderBuilder.b(g3.s_2())
                adLoaderBuilder.c(InterstitialAdCallback())
                val videoOptions = e5.r_2(e5.r_2.a_2().apply { a = true })
                try {
                    // A RemoteException is only logged, and the request below still goes out.
                    adLoaderBuilder.b.H0(em(4, false, -1, false, 1, s3_2(videoOptions), false, 0, 0, false))
                } catch (exception: RemoteException) {
                    h20.h("Failed to specify native ad options", exception)
                }
                adLoaderBuilder.a().a(e5.e_2(e5.e_2.a_2()))
            }
        }
    }

    /**
     * A missing or non-Boolean flag counts as true and opens the language screen. finish() keeps
     * the splash out of the back stack.
     */
    fun openNextScreen() {
        val preferences = k_2.i() as qa.b_2
        var isLanguageChosen = true
        try {
            isLanguageChosen = preferences.a.getBoolean("showLanguageScreen", true)
        } catch (exception: ClassCastException) {
            preferences.b("showLanguageScreen", "Boolean", exception)
        }
        startActivity(if (isLanguageChosen) Intent(this, ChooseLanguageActivity::class.java) else Intent(this, MainActivity::class.java))
        finish()
    }

    fun startTimer() {
        // getAndSet makes only the first call arm the timer, so repeated consent callbacks cannot
        // post twice.
        if (timerStarted.getAndSet(true)) return
        Log.e("TIMER-START","startTimer")
        timerHandler = Handler(Looper.getMainLooper()).apply {
            // This is the 8,000 ms fallback, cancelled in onStop.
            postDelayed(SplashLayoutUpdater(this@ActivitySplash), 8000)
        }
        // Initialize the Mobile Ads SDK only once
        val mobileAdsManager = t2_2.b()
        // The check and the claim on c happen under one lock, so exactly one caller proceeds to
        // initialize.
        val shouldInitialize = synchronized(mobileAdsManager.a) {
            if (mobileAdsManager.c || mobileAdsManager.d) {
                false
            } else {
                mobileAdsManager.c = true
                true
            }
        }
        if (shouldInitialize) {
            synchronized(mobileAdsManager.e) {
                try {
                    mobileAdsManager.a(this)
                    mobileAdsManager.f.P2(s2_2(mobileAdsManager))
                    mobileAdsManager.f.W2(dt())
                } catch (exception: RemoteException) {
                    h20.h("MobileAdsSettingManager initialization failed", exception)
                }
                rj.a(this)
                // Work goes to a background executor when either flag and J8 allow it, otherwise
                // it runs on this thread.
                if (cl.a.f() && l5.r_2.d.c.a(rj.J8)) {
                    h20.b("Initializing on bg thread")
                    y10.a.execute(q2_2(mobileAdsManager, this))
                } else if (cl.b.f() && l5.r_2.d.c.a(rj.J8)) {
                    y10.b.execute(r2_2(mobileAdsManager, this))
                } else {
                    h20.b("Initializing on calling thread")
                    mobileAdsManager.d(this)
                }
            }
        }
        showAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force light mode and re-apply it to the live delegates
        if (e.i_2.s != 1) {
            e.i_2.s = 1
            synchronized(e.i_2.u) {
                for (delegateReference in e.i_2.t) {
                    delegateReference.get()?.d()
                }
            }
        }
        super.onCreate(savedInstanceState)
        window.statusBarColor = d0.b_2.b(this, R.color.primary_color)
        val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        binding.imgSplash.startAnimation(zoomInAnimation)
        lifecycleScope.launch {
            loadAdIds()
        }

        binding.adOverlay.visibility = View.GONE
        // INVISIBLE keeps the button's space in the layout while it is hidden.
        binding.btnGetStarted.visibility = View.INVISIBLE
        binding.progressBarSplash.visibility = View.VISIBLE

        val debugSettings = i8.a_2.a_3(this)
            .apply {
                c = 1
                a("2F849D59FCBE5A7C9A99911D4DFD4ED8")
                a("9DADA389FE4F512D0E86B321C1D38E72")
                a("62576B8CD3C660B5D44178249FBEF423")
                a("E4EA1E2BE0D8C92E401D4166389D4CF4")
            }.b()

        val debugParams = i8.e_2(i8.e_2.a_2().apply { a = debugSettings })
        consentInformation = r6.u_2.k(this).n()
        val successListener = HomeEventHandler(this)
        val failureListener = RecentFilesCallback(this)
        // Request a consent information update
        synchronized(consentInformation.c) {
            consentInformation.d = true
        }
        val consentManager = consentInformation.b
        // The update runs on the manager's executor, and its outcome reaches the success or
        // failure listener.
        consentManager.c.execute(l1_2(consentManager, this, debugParams, successListener, failureListener))

        // When consent is already usable, the timer starts at once. Later startTimer calls are
        // no-ops.
        if (consentInformation.a()) {
            consentReady = true
            Log.e("TIMER-START","Normal")
            startTimer()
        }
        binding.btnGetStarted.setOnClickListener(ShowAdDialogListener(this))
    }

    override fun onStop() {
        // timerStarted is not reset, so the timer is not re-armed after this activity returns.
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
        // The dialog is dismissed only while the activity is still alive.
        if (InterstitialAdManager.v != null && !isDestroyed && !isFinishing) {
            InterstitialAdManager.v?.dismiss()
            InterstitialAdManager.v = null
        }
        InterstitialAdManager.w?.removeCallbacksAndMessages(null)
        InterstitialAdManager.w = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }
}
