package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the permission prompt: it closes the shared permission dialog held in
 * DialogHelper while the activity is alive, then runs the callback.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Function0 onSetPermission;

    public PermissionClickListener(Activity activity, Function0 onSetPermission) {
        this.activity = activity;
        this.onSetPermission = onSetPermission;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Function0 onSetPermission = this.onSetPermission;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(onSetPermission, "$onSetPermission");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The static field is read at click time; when it is null no dialog is dismissed.
            Dialog dialog = DialogHelper.permissionDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Runs in every case, also when the dialog was left open because the activity was
        // finishing.
        onSetPermission.invoke();
    }
}
