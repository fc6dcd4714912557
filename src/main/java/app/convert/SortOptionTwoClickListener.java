package app.convert;

import android.app.Dialog;
import android.view.View;

/**
 * Sort option 2, using the direction last stored by SortDirectionCheckListener.
 */
public final class SortOptionTwoClickListener implements View.OnClickListener {
    public final qc.p_2 onSortingOptionSelected;
    public final rc.m_2 isAscending;
    public final Dialog dialog;

    public SortOptionTwoClickListener(qc.p_2 onSortingOptionSelected, rc.m_2 isAscending, Dialog dialog) {
        this.onSortingOptionSelected = onSortingOptionSelected;
        this.isAscending = isAscending;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        qc.p_2 onSortingOptionSelected = this.onSortingOptionSelected;
        rc.m_2 isAscending = this.isAscending;
        Dialog dialog = this.dialog;
        g3.s_2.j(onSortingOptionSelected, "$onSortingOptionSelected");
        g3.s_2.j(isAscending, "$isAscending");
        g3.s_2.j(dialog, "$dialog");
        // isAscending.s is read at click time, so the latest radio choice is used.
        onSortingOptionSelected.h(2, isAscending.s);
        dialog.dismiss();
    }
}
