package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Behaves the same as PermissionClickListener: close the shared dialog if possible, then always
 * run onSetPermission.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final qc.a_2 onSetPermission;

    public StoragePermissionClickListener(Activity activity, qc.a_2 onSetPermission) {
        this.activity = activity;
        this.onSetPermission = onSetPermission;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        qc.a_2 onSetPermission = this.onSetPermission;
        g3.s_2.j(activity, "$activity");
        g3.s_2.j(onSetPermission, "$onSetPermission");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = androidx.databinding.a_2.V;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        onSetPermission.b();
    }
}
