package app.conversion

import app.convert.DialogHelper
import app.ads.ActivityAdCallback
import timing.CoroutineDelay
import com.example.fileconverter.ui.activities.ActivityConversion

/**
 * This must be called from a coroutine because it suspends. It does nothing when DialogHelper.conversionInterstitial is null.
 */
suspend fun showConversionInterstitial(activity: ActivityConversion) {
    CoroutineDelay.delay()
    val adContainer = activity.binding.adOverlay
    val interstitial = DialogHelper.conversionInterstitial
    if (interstitial != null) {
        interstitial.setFullScreenContentCallback(
            ActivityAdCallback(adContainer, {}, activity),
        )
        DialogHelper.conversionInterstitial?.show(activity)
    }
}
