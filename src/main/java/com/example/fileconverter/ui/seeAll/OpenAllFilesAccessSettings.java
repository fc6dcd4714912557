package com.example.fileconverter.ui.seeAll;

import a0.t_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import jc.l_2;

import tc.a_2;

import uc.j_2;

/**
 * Callback passed to the permission dialog. It opens the system all-files access page for this
 * package, and the result comes back through manageStorageLauncher.
 */
public final class OpenAllFilesAccessSettings extends j_2 implements a_2 {
    public final SeeAllActivity this$0;

    public OpenAllFilesAccessSettings(SeeAllActivity seeAllActivity) {
        super(0);
        this.this$0 = seeAllActivity;
    }

    @Override
    public final Object b() {
        SeeAllActivity seeAllActivity = this.this$0;
        int stability = SeeAllActivity.STABILITY;
        Objects.requireNonNull(seeAllActivity);
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            // A "package:" URI scopes the settings page to this app instead of listing every app.
            Uri uriFromParts = Uri.fromParts("package", seeAllActivity.getPackageName(), null);
            t_2.u(uriFromParts, "fromParts(\"package\", packageName, null)");
            intent.setData(uriFromParts);
            seeAllActivity.manageStorageLauncher.a(intent);
        } catch (ActivityNotFoundException e10) {
            e10.printStackTrace();
        }
        return l_2.a;
    }
}
