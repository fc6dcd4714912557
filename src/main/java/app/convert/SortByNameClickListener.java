package app.convert;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Click handler for the sort-by-name option: it reports option 0 with the current direction to the
 * callback and closes the dialog. Given the same BooleanRef that a SortDirectionCheckListener
 * writes to, it picks up the radio choice.
 */
public final class SortByNameClickListener implements View.OnClickListener {
    public final Function2 onSortingOptionSelected;
    public final Ref.BooleanRef isAscending;
    public final Dialog dialog;

    public SortByNameClickListener(Function2 onSortingOptionSelected, Ref.BooleanRef isAscending, Dialog dialog) {
        this.onSortingOptionSelected = onSortingOptionSelected;
        this.isAscending = isAscending;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function2 onSortingOptionSelected = this.onSortingOptionSelected;
        Ref.BooleanRef isAscending = this.isAscending;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(onSortingOptionSelected, "$onSortingOptionSelected");
        Intrinsics.checkNotNullParameter(isAscending, "$isAscending");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // isAscending.element is read at click time, not at construction, so a radio change made after
        // the dialog opened still counts.
        onSortingOptionSelected.invoke(0, isAscending.element);
        // Dismissed directly, without the activity-state check the delete and rename handlers use.
        dialog.dismiss();
    }
}
