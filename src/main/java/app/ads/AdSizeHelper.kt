package app.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import e5.f_2
import ads.wiring.b20
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class AdSizeHelper(var context: Context) {

    /**
     * Returns a banner size whose width is the screen width in dp and whose height comes from that
     * width and the screen height.
     */
    fun computeAdSize(): f_2 {
        // Determine the screen width to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            windowManager.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        // Throws if no display is available, e.g. on API 30+ when the context is not tied to a
        // display.
        display!!.getRealMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        val adWidth: Int = (widthPixels / density).toInt()

        val hasBelowBanner: f_2
        val banner = f_2.i
        val sharedInstance = b20.b
        val applicationContext = if (context.applicationContext == null) context else context.applicationContext
        val resources = applicationContext.resources
        val displayMetrics = resources?.displayMetrics
        var adaptiveHeight = -1

        if (resources != null && displayMetrics != null && resources.configuration != null) {
            val adjustedHeight = adjustedHeight(displayMetrics)

            adaptiveHeight = adjustedHeight
        }

        // -1 remains when resources, display metrics or configuration are missing; the fixed size
        // f_2.q is then used.
        if (adaptiveHeight == -1) {
            hasBelowBanner = f_2.q
        } else {
            // The banner takes at most 15% of the screen height and never more than 90dp.
            val act2 = min(90, (0.15f * adaptiveHeight).roundToInt())
            val screenWidthDp = adWidth.toFloat()

            // Width bands with fixed or scaled heights: 411 dp falls under the 320 band, so 411 /
            // 320 * 50 = 64.
            val roundToInt: Int = (if (screenWidthDp > 655) {
                (screenWidthDp / 728 * 90).roundToInt()
            } else {
                if (screenWidthDp > 632) {
                    81
                } else {
                    (if (screenWidthDp > 526) {
                        (screenWidthDp / 468 * 60).roundToInt()
                    } else {
                        if (screenWidthDp > 432) {
                            68
                        } else {
                            (screenWidthDp / 320 * 50).roundToInt()
                        }
                    })
                }
            })
            // The result never drops below 50, even if the 15% cap is lower: min(64, 90) = 64,
            // then max(64, 50) = 64.
            val maxOf = max(min(roundToInt, act2), 50)
            hasBelowBanner = f_2(adWidth,maxOf)
        }
        // Set on both paths, including the fixed fallback size.
        hasBelowBanner.d = true
        return hasBelowBanner
    }
    private fun adjustedHeight(adWidth: DisplayMetrics): Int {
        return (adWidth.heightPixels.toFloat() / adWidth.density).roundToInt()
    }
}
