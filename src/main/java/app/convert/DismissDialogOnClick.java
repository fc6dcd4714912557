/*
 * On click, dismisses the dialog after both fields pass a null check. Nothing happens while the
 * activity is finishing or destroyed.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogOnClick implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DismissDialogOnClick(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The guard spares dismiss() on a dialog whose activity window is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
