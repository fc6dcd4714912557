/*
 * Opens the system settings screen where this app can be given all-files access. It is used as a
 * dialog action, and the result flows back through the activity's launcher.
 */
package com.example.fileconverter.ui.onlineConversion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens the system screen for granting all-files access to this app. */
public final class ManageStorageAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConvertPDFActivity activity;

    @Override
    public final Unit invoke() {
        ConvertPDFActivity activity = this.activity;
        try {
            Intent intent = new Intent();
            // The action is given as a plain string to name the all-files-access settings screen.
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // A "package:" URI with this app's package name makes settings open this app's own
            // toggle.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // Launching through the activity's launcher routes the result to
            // onManageStorageResult.
            activity.launcher.launch(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            activityNotFoundException.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public ManageStorageAction(ConvertPDFActivity activity) {
        super(0);
        this.activity = activity;
    }
}
