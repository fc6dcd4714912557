/*
 * Click handler that only dismisses its dialog, after checking both fields for null. It does
 * nothing when the activity is finishing or destroyed.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DismissDialogAction(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Skipping here avoids dismissing a dialog whose activity window is being torn down.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
