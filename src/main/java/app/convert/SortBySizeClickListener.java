/*
 * Handles a click on sort option 2. Code 2 and the direction flag go to the callback, and the
 * dialog is then closed. The flag is kept in a Ref.BooleanRef, a mutable box held by reference, so
 * a change made through another holder of the same box after construction is still seen here.
 */
package app.convert;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Sort option 2, using the direction last stored by SortDirectionCheckListener.
 */
public final class SortBySizeClickListener implements View.OnClickListener {
    public final Function2 onSortingOptionSelected;
    public final Ref.BooleanRef isAscending;
    public final Dialog dialog;

    public SortBySizeClickListener(Function2 onSortingOptionSelected, Ref.BooleanRef isAscending, Dialog dialog) {
        this.onSortingOptionSelected = onSortingOptionSelected;
        this.isAscending = isAscending;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function2 onSortingOptionSelected = this.onSortingOptionSelected;
        Ref.BooleanRef isAscending = this.isAscending;
        Dialog dialog = this.dialog;
        // Each check throws NullPointerException for a null captured value, before anything is
        // reported.
        Intrinsics.checkNotNullParameter(onSortingOptionSelected, "$onSortingOptionSelected");
        Intrinsics.checkNotNullParameter(isAscending, "$isAscending");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // isAscending.element is read at click time, so the latest radio choice is used.
        onSortingOptionSelected.invoke(2, isAscending.element);
        dialog.dismiss();
    }
}
