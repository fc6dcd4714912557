/*
 * Click handler that dismisses a dialog and then invokes a no-argument callback. The activity,
 * dialog and callback are each checked for null first, and dismissal happens only while the
 * activity is neither finishing nor destroyed.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissThenCallbackListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final Function0 closeCallback;

    public DismissThenCallbackListener(Activity activity, Dialog dialog, Function0 closeClicked) {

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
        // This runs whether or not the dialog was dismissed, always after the dismiss attempt.
        closeClicked.invoke();
    }
}
