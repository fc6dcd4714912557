package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the rename dialog: it reads the typed name and either passes it to the rename
 * callback and closes the dialog, or marks the field with an error. The context is used only to
 * look up the error text.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final Function1 onRenameClicked;
    public final Activity activity;
    public final Dialog dialog;
    public final Context context;

    public RenameClickListener(EditText nameField, Function1 onRenameClicked, Activity activity, Dialog dialog, Context context) {
        this.nameField = nameField;
        this.onRenameClicked = onRenameClicked;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        EditText nameField = this.nameField;
        Function1 onRenameClicked = this.onRenameClicked;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(onRenameClicked, "$onRenameClicked");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Both checks reject only a zero-length name, because toString never yields null. A name
        // of only spaces, such as "  ", passes and is sent unchanged.
        if (!Intrinsics.areEqual(nameField.getText().toString(), "") && !TextUtils.isEmpty(nameField.getText().toString())) {
            onRenameClicked.invoke(nameField.getText().toString());
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // If the activity is finishing or destroyed the dialog is not dismissed, though
                // the name has already been sent.
                dialog.dismiss();
            }
        } else {
            // On empty input the callback is not run and the dialog stays open, so the user can
            // type again.
            nameField.setError(context.getString(R.string.name_field_should_not_be_empty));
        }
    }

}
