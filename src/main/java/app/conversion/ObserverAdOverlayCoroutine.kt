package app.conversion

import androidx.databinding.a_2
import app.ads.ActivityAdCallback
import timing.CoroutineDelay
import com.example.fileconverter.ui.activities.ActivityConversion

/**
 * This must be called from a coroutine because it suspends. It does nothing when a_2.t is null.
 */
suspend fun runObserverAdOverlay(activity: ActivityConversion) {
    CoroutineDelay.delay()
    val adContainer = activity.binding.adOverlay
    val adManager = a_2.t
    if (adManager != null) {
        adManager.showOverlay(
            ActivityAdCallback(adContainer, {}, activity),
        )
        a_2.t?.preload(activity)
    }
}
