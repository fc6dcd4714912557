package app.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdSizeHelper(var context: Context) {

    /**
     * Returns a banner size whose width is the screen width in dp and whose height comes from that
     * width and the screen height.
     */
    fun computeAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The window manager's display: the context's own (Context.getDisplay) throws on API 30+
        // for the activity, whose base context is the locale's configuration context.
        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display!!.getRealMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        val adWidth: Int = (widthPixels / density).toInt()

        // The anchored adaptive banner for that width: its height follows the width and the
        // screen height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
