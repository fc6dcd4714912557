package app.convert;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two click actions in one class, chosen by kind: 0 expects payload to be a Dialog, any other
 * value expects a String path.
 */
public final class RenameOptionOrViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // "more options" entry: report item 2 and close the dialog
                Function1 onMoreItemClicked = this.listener;
                Dialog dialog = (Dialog) this.payload;
                Intrinsics.checkNotNullParameter(onMoreItemClicked, "$onMoreItemClicked");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                onMoreItemClicked.invoke(2);
                dialog.dismiss();
                return;
            }
            // Every kind other than 0 ends up here, so a non-String payload fails the cast.
            default: {
                // view the saved file
                Function1 viewClicked = this.listener;
                String savedFilePath = (String) this.payload;
                Intrinsics.checkNotNullParameter(viewClicked, "$viewClicked");
                Intrinsics.checkNotNullParameter(savedFilePath, "$savedFilePath");
                viewClicked.invoke(savedFilePath);
                return;
            }
        }
    }

    public RenameOptionOrViewClickListener(Function1 listener, Object payload, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }
}
