/*
 * Click handler that closes the open dialogs held in DialogHelper and then ends the activities of
 * the task.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExitAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Does nothing once the activity is finishing or destroyed. loadingDialog is reset to null after
        // dismissal, but permissionDialog keeps its reference.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog1 = DialogHelper.loadingDialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                DialogHelper.loadingDialog = null;
            }
            // The permission dialog is dismissed whenever one is stored; the outer guard already
            // ensures the activity is alive.
            Dialog dialog = DialogHelper.permissionDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // finishAffinity ends this activity and every activity below it in the current task
            // that shares its affinity, after both dialogs are closed.
            activity.finishAffinity();
        }
    }
}
