package app.ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.convert.FileHelper
import e5.c_2
import e5.d_2
import e5.e_2
import e5.j_2
import e5.r_2
import l5.s3_2
import ads.wiring.em
import ads.wiring.h20
import ads.wiring.uv
import s5.b_2

object NativeAdLoader {

    var nativeAd: b_2? = null
    var pendingNativeAd: b_2? = null

     fun loadNativeAd(activity: Activity, context: Context, adLayout: LinearLayout) {

        val builder = d_2.a_2(activity, FileHelper.outputName)

        // Only one loaded ad is kept; the previous one is released with a() before it is replaced.
        builder.b { ad: b_2 ->
            if (activity.isDestroyed) {
                ad.a()
                return@b
            }
            // If this callback occurs after the activity is destroyed, the ad is destroyed and not kept.

            if (nativeAd != null) {
                nativeAd!!.a()
            }
            nativeAd = ad


        }
        builder.c(object : c_2() {
            override fun d() {
                adLayout.visibility = View.VISIBLE
                // Relies on the ad callback having stored nativeAd first; throws if it is still
                // null.
                populateAdView(context, nativeAd!!, adLayout)
            }

            override fun b(loadAdError: j_2) {
                // On failure the slot is hidden and the reference dropped, but a() is not called
                // on it here.
                adLayout.visibility = View.GONE
                nativeAd = null
            }

            override fun c() {
                FileHelper.logAdImpression(context)
            }
        }
        )


        val videoOptionsBuilder = r_2.a_2()
        videoOptionsBuilder.a = true
        val adOptions = r_2(videoOptionsBuilder)
        try {
            // If setting the options fails, the error is logged and loading still goes ahead
            // without them.
            builder.b.H0(em(4, false, -1, false, 1, s3_2(adOptions), false, 0, 0, false))
        } catch (e: RemoteException) {
            h20.h("Failed to specify native ad options", e)
        }

        val adLoader = builder.a()

        val request = e_2(e_2.a_2())

        adLoader.a(request)
    }


    // Inflates the NativeAd view with assets and layout arrangement
    fun populateAdView(
        context: Context,
        ad: b_2,
        adLayout: LinearLayout
    ){
        // Inflated without a parent. The layout is cleared before adding, so it only ever holds
        // one ad view.
        val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.native_ad_small, null)

        val adView = view as NativeAdView

        adLayout.removeAllViews()
        adLayout.addView(adView)

        adView.headlineView = adView.findViewById(R.id.ad_headline_small)
        adView.bodyView = adView.findViewById(R.id.ad_body_small)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_small)
        adView.iconView = adView.findViewById(R.id.ad_app_icon_small)


        (adView.headlineView as TextView).text = ad.d()

        if (ad.b()==null) {
            // INVISIBLE rather than GONE keeps the space, so the layout does not shift when an
            // asset is absent.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.b()
        }

        if (ad.c()==null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        }else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.c()
        }

        if (ad.e()==null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable((ad.e() as uv?)?.b)
            adView.iconView?.visibility = View.VISIBLE
        }


        // Called after every asset view is registered and filled, so the ad is bound to the final
        // views.
        adView.setNativeAd(ad)

    }




}
