/*
 * Decides whether the app runs as an instant app and caches the answer per application context in
 * two static fields, guarded by the class lock. On Android O and later it asks PackageManager; on
 * earlier versions it checks whether the instant-apps runtime class can be loaded.
 */
package app.instantapp;

import android.content.Context;

import platform.BuildVersionCheck;

public final class InstantAppDetector {
    public static Context appContext = null;
    public static Boolean cachedResult = null;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache is reused only for the identical application context object; any other context
        // recomputes the answer and replaces the cache.
        if (appContext != null && cachedResult != null && appContext == applicationContext) {
            return cachedResult;
        }
        cachedResult = null;
        if (BuildVersionCheck.isAtLeastO()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedResult;
    }
}
