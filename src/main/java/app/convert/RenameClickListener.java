package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

public final class RenameClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final qc.l_2 onRenameClicked;
    public final Activity activity;
    public final Dialog dialog;
    public final Context context;

    public RenameClickListener(EditText nameField, qc.l_2 onRenameClicked, Activity activity, Dialog dialog, Context context) {
        this.nameField = nameField;
        this.onRenameClicked = onRenameClicked;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        EditText nameField = this.nameField;
        qc.l_2 onRenameClicked = this.onRenameClicked;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Context context = this.context;
        g3.s_2.j(onRenameClicked, "$onRenameClicked");
        g3.s_2.j(activity, "$activity");
        g3.s_2.j(dialog, "$dialog");
        g3.s_2.j(context, "$context");
        // Only a zero-length name is rejected, and it gets an error on the field; a name of just
        // spaces has length above zero and passes.
        if (!g3.s_2.d(nameField.getText().toString(), "") && !TextUtils.isEmpty(nameField.getText().toString())) {
            // The callback runs before the dismiss. If the activity is finishing, the callback
            // still runs and the dialog stays open.
            onRenameClicked.i(nameField.getText().toString());
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        } else {
            nameField.setError(context.getString(R.string.name_field_should_not_be_empty));
        }
    }

}
