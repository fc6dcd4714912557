/*
 * Loads one native ad for the home recent slot and shows it in a LinearLayout that the caller
 * supplies, using the small native layout. loadNativeAd builds an AdLoader whose native-ad
 * callback stores the ad in the shared nativeAd field. Its listener then reveals the slot and
 * passes that stored ad to populateAdView, or hides the slot on failure. populateAdView inflates
 * the layout, binds the headline, body, call-to-action and icon views, and attaches the ad to the
 * view last. Because nativeAd lives on the object, a later load replaces and destroys the ad from
 * an earlier one.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.convert.FileHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import adunits.AdUnitIds

object NativeAdLoader {

    /**
     * Shared by every caller, so a second loadNativeAd replaces and destroys the ad that the first
     * one shows.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var pendingNativeAd: NativeAd? = null

     /**
      * Each call sends a new request; the activity builds the loader and decides whether a late ad
      * is discarded, while context drives inflation and impression logging.
      */
     fun loadNativeAd(activity: Activity, context: Context, adLayout: LinearLayout) {

        val builder = AdLoader.Builder(activity, AdUnitIds.homeRecentNativeId)

        // Only one loaded ad is kept; the previous one is released with destroy() before it is replaced.
        builder.forNativeAd { ad: NativeAd ->
            if (activity.isDestroyed) {
                ad.destroy()
                return@forNativeAd
            }
            // If this callback occurs after the activity is destroyed, the ad is destroyed and not kept.

            if (nativeAd != null) {
                nativeAd!!.destroy()
            }
            nativeAd = ad


        }
        builder.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // The ad callback stored nativeAd first, unless the activity was destroyed by then.
                val ad = nativeAd ?: return
                adLayout.visibility = View.VISIBLE
                populateAdView(context, ad, adLayout)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // On failure the slot is hidden and the reference dropped, but destroy() is not called
                // on it here.
                adLayout.visibility = View.GONE
                nativeAd = null
            }

            override fun onAdImpression() {
                FileHelper.logAdImpression(context)
            }
        }
        )


        val adOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(adOptions).build())

        val adLoader = builder.build()

        val request = AdRequest.Builder().build()

        adLoader.loadAd(request)
    }


    // Inflates the NativeAd view with assets and layout arrangement
    fun populateAdView(
        context: Context,
        ad: NativeAd,
        adLayout: ViewGroup
    ){
        // Inflating with a null parent makes the layout's root the returned view, and the next
        // line needs that root to be a NativeAdView.
        val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.native_ad_small, null)

        val adView = view as NativeAdView

        adLayout.removeAllViews()
        adLayout.addView(adView)

        // Asset views are registered on the NativeAdView before setNativeAd, so the SDK knows
        // which views belong to the ad.
        adView.headlineView = adView.findViewById(R.id.ad_headline_small)
        adView.bodyView = adView.findViewById(R.id.ad_body_small)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_small)
        adView.iconView = adView.findViewById(R.id.ad_app_icon_small)


        (adView.headlineView as TextView).text = ad.headline

        // Missing assets become INVISIBLE rather than GONE, so the view keeps its space and the
        // layout does not shift.
        if (ad.body==null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction==null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        }else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.callToAction
        }

        if (ad.icon==null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }


        // Called only after every asset is bound, and it attaches the ad to the view for tracking.
        adView.setNativeAd(ad)

    }




}
