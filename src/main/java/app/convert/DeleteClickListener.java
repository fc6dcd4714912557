package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a delete confirmation: it reports true to the caller's callback and then
 * closes the dialog while the activity is still alive.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final Function1 onDeleteClicked;
    public final Activity activity;
    public final Dialog dialog;

    public DeleteClickListener(Function1 onDeleteClicked, Activity activity, Dialog dialog) {
        this.onDeleteClicked = onDeleteClicked;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 onDeleteClicked = this.onDeleteClicked;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(onDeleteClicked, "$onDeleteClicked");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The callback runs before the activity check, so it fires even when the activity is
        // finishing.
        onDeleteClicked.invoke(Boolean.TRUE);
        // Leaves the dialog alone once its activity is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
