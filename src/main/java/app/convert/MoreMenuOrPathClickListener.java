package app.convert;

import android.app.Dialog;
import android.view.View;

/**
 * Two click actions in one class, chosen by $kind: 0 expects payload to be a Dialog, any other
 * value expects a String path.
 */
public final class MoreMenuOrPathClickListener implements View.OnClickListener {
    public final int $kind;
    public final qc.l_2 listener;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                // "more options" entry: report item 2 and close the dialog
                qc.l_2 onMoreItemClicked = this.listener;
                Dialog dialog = (Dialog) this.payload;
                g3.s_2.j(onMoreItemClicked, "$onMoreItemClicked");
                g3.s_2.j(dialog, "$dialog");
                onMoreItemClicked.i(2);
                dialog.dismiss();
                return;
            }
            // Every $kind other than 0 ends up here, so a non-String payload fails the cast.
            default: {
                // view the saved file
                qc.l_2 viewClicked = this.listener;
                String savedFilePath = (String) this.payload;
                g3.s_2.j(viewClicked, "$viewClicked");
                g3.s_2.j(savedFilePath, "$savedFilePath");
                viewClicked.i(savedFilePath);
                return;
            }
        }
    }

    public MoreMenuOrPathClickListener(qc.l_2 listener, Object payload, int kind) {
        this.$kind = kind;
        this.listener = listener;
        this.payload = payload;
    }
}
