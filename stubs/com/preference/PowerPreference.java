// Stand-in for the PowerPreference library (com.preference), which no registry here serves:
// the app's preference store, kept in one SharedPreferences file of the application.
package com.preference;

import android.content.Context;

public final class PowerPreference {
    private static Context context;

    private PowerPreference() {}

    public static void init(Context context) {
        PowerPreference.context = context.getApplicationContext();
    }

    public static Preference getDefaultFile() {
        if (context == null) throw new IllegalStateException("PowerPreference.init was not called");
        return new Preference(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }
}
