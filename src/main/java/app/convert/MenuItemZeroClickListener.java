package app.convert;

import android.app.Dialog;
import android.view.View;

public final class MenuItemZeroClickListener implements View.OnClickListener {
    public final qc.l_2 onMoreItemClicked;
    public final Dialog dialog;

    public MenuItemZeroClickListener(qc.l_2 onMoreItemClicked, Dialog dialog) {
        this.onMoreItemClicked = onMoreItemClicked;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        qc.l_2 onMoreItemClicked = this.onMoreItemClicked;
        Dialog dialog = this.dialog;
        g3.s_2.j(onMoreItemClicked, "$onMoreItemClicked");
        g3.s_2.j(dialog, "$dialog");
        // Reports item 0, then dismisses without checking the activity's state, unlike the delete
        // and rename listeners.
        onMoreItemClicked.i(0);
        dialog.dismiss();
    }
}
