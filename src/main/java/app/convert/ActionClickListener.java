/*
 * Click handler with two behaviours, picked by the constructor used. The Function1/Dialog
 * constructor sets mode 0, which calls the delete callback and closes the dialog. The
 * Context/paths constructor sets mode 1, which shares the listed files with another app. The two
 * Object fields serve both modes and are cast back in onClick, so each must hold the type its
 * constructor stored.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    // 0: delete confirmation dialog, otherwise: share images
    public final int mode;
    public final Activity activity;
    /**
     * Holds the Function1 in mode 0 and the Context in mode 1; a value of the wrong type fails
     * with ClassCastException on click.
     */
    public final Object callbackOrContext;
    public final Object dialogOrPaths;

    public ActionClickListener(Activity activity, Context context, ArrayList paths) {
        this.mode = 1;
        this.activity = activity;
        this.callbackOrContext = context;
        this.dialogOrPaths = paths;
    }

    public ActionClickListener(Function1 onDeleteClicked, Activity activity, Dialog dialog) {
        this.mode = 0;
        this.callbackOrContext = onDeleteClicked;
        this.activity = activity;
        this.dialogOrPaths = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Function1 onDeleteClicked = (Function1) this.callbackOrContext;
                Activity activity = this.activity;
                Dialog dialog = (Dialog) this.dialogOrPaths;
                // Each check throws at once, naming the field, when the stored value is null,
                // before any side effect happens.
                Intrinsics.checkNotNullParameter(onDeleteClicked, "$onDeleteClicked");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs with false even when the dialog is left open below.
                onDeleteClicked.invoke(Boolean.FALSE);
                // Dismissal is skipped for a finishing or destroyed activity, whose dialog window
                // may already be gone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Activity activity = this.activity;
                Context context = (Context) this.callbackOrContext;
                ArrayList<String> paths = (ArrayList<String>) this.dialogOrPaths;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(paths, "$paths");
                FileHelper fileHandler = FileHelper.INSTANCE;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Images");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The first path alone sets the MIME type of the whole share; paths must hold at
                // least one entry, since an empty list throws at get(0).
                String firstPath = paths.get(0);
                Intrinsics.checkNotNullExpressionValue(firstPath, "paths[0]");
                shareIntent.setType(fileHandler.getMimeType(firstPath));
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (String path : paths) {
                    File file = new File(path);
                    // Each file becomes a content URI under the authority packageName +
                    // ".provider", which must match a FileProvider the app declares; for example,
                    // package a.b gives a.b.provider.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    imageUris.add(uri);
                }
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                activity.startActivity(shareIntent);
                return;
            }
        }
    }
}
