package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that closes the shared permission dialog from DialogHelper while the activity is
 * alive, then runs the set-permission callback; its logic matches PermissionClickListener.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Function0 onSetPermission;

    public StoragePermissionClickListener(Activity activity, Function0 onSetPermission) {
        this.activity = activity;
        this.onSetPermission = onSetPermission;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Function0 onSetPermission = this.onSetPermission;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onSetPermission, "$onSetPermission");
        // The dismiss is skipped for a finishing or destroyed activity, and also when DialogHelper
        // holds no dialog.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = DialogHelper.permissionDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Runs after the dismiss attempt, so the dialog is already closed, where it could be, when
        // the callback starts.
        onSetPermission.invoke();
    }
}
