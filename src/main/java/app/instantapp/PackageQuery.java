/*
 * Thin wrapper over a Context's PackageManager for application info, label and package info
 * lookups, plus a check of whether the current Binder caller is an instant app.
 */
package app.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.BuildVersionCheck;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        // The label comes from ApplicationInfo fetched with flags 0, and NameNotFoundException
        // passes straight to the caller.
        return packageManager.getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public final PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        // When the calling uid is this process's own uid, which also holds outside any incoming
        // IPC, the answer comes from the cached detector.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp2(this.context);
        }
        // Other callers are resolved to a package name only on O and later; a null name or an
        // older version gives false.
        if (BuildVersionCheck.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
