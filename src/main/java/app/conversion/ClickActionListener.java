package app.conversion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.example.fileconverter.ui.activities.ChooseLanguageActivity;
import com.example.fileconverter.ui.activities.MainActivity;

import qa.DefaultFileStore;
import qa.LanguagePrefsProvider;

/**
 * One listener for three unrelated clicks, selected by clickId: 0 saves the language, 1 exits the
 * app, and any other value toggles password masking. target's type depends on clickId.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.target;
                int i = ChooseLanguageActivity.NO_FLAG;
                g3.s_2.j(chooseLanguageActivity, "this$0");
                LanguagePrefsProvider languagePrefs = androidx.activity.k_2.i();
                // The language is stored before MainActivity starts, because activities built on
                // BaseConversionActivity read their locale from this store in attachBaseContext.
                String str = chooseLanguageActivity.languageCode;
                ((DefaultFileStore) languagePrefs).setLanguage(str);
                ((DefaultFileStore) androidx.activity.k_2.i()).apply();
                chooseLanguageActivity.startActivity(new Intent(chooseLanguageActivity, MainActivity.class));
                chooseLanguageActivity.finish();
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                g3.s_2.j(activity, "$activity");
                // Nothing happens once the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog dialog = androidx.databinding.a_2.W;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The static dialog is cleared after dismissal so a later click does not
                        // dismiss it again.
                        androidx.databinding.a_2.W = null;
                    }
                    Dialog dialog2 = androidx.databinding.a_2.V;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    // finishAffinity closes this activity and those below it in the same task.
                    activity.finishAffinity();
                }
                return;
            }
            default: {
                e8.w_2 passwordToggleHolder = (e8.w_2) this.target;
                TextView textView = passwordToggleHolder.f;
                // The click does nothing when the holder has no text view.
                if (textView != null) {
                    // The caret is put back after the switch; -1 means there was no selection, so
                    // it is left as is.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHolder.f;
                    PasswordTransformationMethod passwordTransformationMethod = null;
                    TextView textView3;
                    // Toggle: a masked field gets null and shows plain text, while any other field
                    // gets masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView3 = passwordToggleHolder.f;
                    } else {
                        textView3 = passwordToggleHolder.f;
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        passwordToggleHolder.f.setSelection(selectionEnd);
                    }
                    passwordToggleHolder.q();
                    return;
                }
                return;
            }
        }
    }

    public ClickActionListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }
}
