// Stand-in for Google Mobile Ads' MobileAds, which no registry here serves: initialisation only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("MobileAds", "stand-in initialised (no real ads are served)");
    }
}
