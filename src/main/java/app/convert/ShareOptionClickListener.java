/*
 * Handles a click on a dialog row. It hands the fixed index 0 to the callback given at
 * construction, then closes the dialog given with it. Both references stay fixed for the
 * listener's lifetime.
 */
package app.convert;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final Function1 onMoreItemClicked;
    public final Dialog dialog;

    public ShareOptionClickListener(Function1 onMoreItemClicked, Dialog dialog) {
        this.onMoreItemClicked = onMoreItemClicked;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 onMoreItemClicked = this.onMoreItemClicked;
        Dialog dialog = this.dialog;
        // Kotlin's null checks throw NullPointerException before the callback runs if either
        // captured reference is null.
        Intrinsics.checkNotNullParameter(onMoreItemClicked, "$onMoreItemClicked");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Reports item 0, then dismisses without checking the activity's state, unlike the delete
        // and rename listeners.
        onMoreItemClicked.invoke(0);
        dialog.dismiss();
    }
}
