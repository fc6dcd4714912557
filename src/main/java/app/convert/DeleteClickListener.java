package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final qc.l_2 onDeleteClicked;
    public final Activity activity;
    public final Dialog dialog;

    public DeleteClickListener(qc.l_2 onDeleteClicked, Activity activity, Dialog dialog) {
        this.onDeleteClicked = onDeleteClicked;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        qc.l_2 onDeleteClicked = this.onDeleteClicked;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        g3.s_2.j(onDeleteClicked, "$onDeleteClicked");
        g3.s_2.j(activity, "$activity");
        g3.s_2.j(dialog, "$dialog");
        // Deletion is reported with TRUE before the dismiss. It is reported even when the activity
        // is finishing, and then the dialog is left open.
        onDeleteClicked.i(Boolean.TRUE);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
