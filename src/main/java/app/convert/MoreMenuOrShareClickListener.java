package app.convert;

import android.app.Dialog;
import android.view.View;

/**
 * Two click actions in one class, chosen by $kind: 0 expects payload to be a Dialog, any other
 * value expects a String path.
 */
public final class MoreMenuOrShareClickListener implements View.OnClickListener {
    public final int $kind;
    public final qc.l_2 listener;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                // "more options" entry: report item 3 and close the dialog
                qc.l_2 onMoreItemClicked = this.listener;
                Dialog dialog = (Dialog) this.payload;
                g3.s_2.j(onMoreItemClicked, "$onMoreItemClicked");
                g3.s_2.j(dialog, "$dialog");
                onMoreItemClicked.i(3);
                dialog.dismiss();
                return;
            }
            // Every $kind other than 0 ends up here, so a non-String payload fails the cast.
            default: {
                // share the saved file
                qc.l_2 shareClicked = this.listener;
                String savedFilePath = (String) this.payload;
                g3.s_2.j(shareClicked, "$shareClicked");
                g3.s_2.j(savedFilePath, "$savedFilePath");
                shareClicked.i(savedFilePath);
                return;
            }
        }
    }

    public MoreMenuOrShareClickListener(qc.l_2 listener, Object payload, int kind) {
        this.$kind = kind;
        this.listener = listener;
        this.payload = payload;
    }
}
