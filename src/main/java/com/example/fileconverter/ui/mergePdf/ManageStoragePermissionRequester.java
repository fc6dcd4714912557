/*
 * Callback handed to the all-files-access dialog by MergeActivity; when invoked it opens the
 * system settings page for this package's all-files-access permission through the activity's
 * manageStorageLauncher, whose result returns to MergeActivity.onManageStorageResult.
 */
package com.example.fileconverter.ui.mergePdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ManageStoragePermissionRequester extends Lambda<Unit> implements Function0<Unit> {
    public final MergeActivity $activity;

    public ManageStoragePermissionRequester(MergeActivity mergeActivity) {
        super(0);
        this.$activity = mergeActivity;
    }

    // Opens the all-files-access settings page for this app.
    @Override
    public final Unit invoke() {
        MergeActivity mergeActivity = this.$activity;
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // The package URI points the settings page at this app instead of the general list of
            // apps.
            Uri fromParts = Uri.fromParts("package", mergeActivity.getPackageName(), null);
            intent.setData(fromParts);
            mergeActivity.manageStorageLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
