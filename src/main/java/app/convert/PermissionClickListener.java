package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final qc.a_2 onSetPermission;

    public PermissionClickListener(Activity activity, qc.a_2 onSetPermission) {
        this.activity = activity;
        this.onSetPermission = onSetPermission;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        qc.a_2 onSetPermission = this.onSetPermission;
        g3.s_2.j(activity, "$activity");
        g3.s_2.j(onSetPermission, "$onSetPermission");
        // The shared dialog is dismissed only while the activity is alive, and only if it is set;
        // onSetPermission runs in every case.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = androidx.databinding.a_2.V;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        onSetPermission.b();
    }
}
