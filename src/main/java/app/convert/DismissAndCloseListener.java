/*
 * Click handler that closes a dialog and then runs a no-argument callback. All three fields are
 * checked for null on each click, and the dialog is dismissed only while the activity is neither
 * finishing nor destroyed.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final Function0 closeCallback;

    public DismissAndCloseListener(Activity activity, Dialog dialog, Function0 closeClicked) {

        this.activity = activity;
        this.dialog = dialog;
        this.closeCallback = closeClicked;

    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Function0 closeClicked = this.closeCallback;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(closeClicked, "$closeClicked");
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        // The callback runs after the dismiss attempt, including when dismissal was skipped.
        closeClicked.invoke();
    }
}
