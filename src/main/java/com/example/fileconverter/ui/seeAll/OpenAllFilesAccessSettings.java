/*
 * Zero-argument callback, given to the all-files-access dialog by SeeAllActivity, that opens the
 * system screen for granting this app all-files access and sends the result back through the
 * activity's manageStorageLauncher.
 */
package com.example.fileconverter.ui.seeAll;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAllFilesAccessSettings extends Lambda<Unit> implements Function0<Unit> {
    public final SeeAllActivity activity;

    public OpenAllFilesAccessSettings(SeeAllActivity seeAllActivity) {
        super(0);
        this.activity = seeAllActivity;
    }

    @Override
    public final Unit invoke() {
        SeeAllActivity seeAllActivity = this.activity;
        Objects.requireNonNull(seeAllActivity);
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // The package URI points the settings screen at this app's own entry.
            Uri uriFromParts = Uri.fromParts("package", seeAllActivity.getPackageName(), null);
            Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(\"package\", packageName, null)");
            intent.setData(uriFromParts);
            // The registered launcher means onStorageResult checks access again when the user
            // returns.
            seeAllActivity.manageStorageLauncher.launch(intent);
        } catch (ActivityNotFoundException e10) {
            e10.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
