/*
 * Dismisses the given dialog on click, after null checks on both fields. A finishing or destroyed
 * activity leaves the dialog untouched.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogHandler implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DismissDialogHandler(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The guard keeps dismiss() away from a dialog whose activity is already going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
