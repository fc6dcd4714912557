/*
 * Handles two click actions in one listener, chosen by clickId. Case 0 stores the language picked
 * on ChooseLanguageActivity and sets showLanguageScreen to false. It then starts MainActivity and
 * finishes the picker so the picker does not stay on the back stack. Case 1 dismisses and clears
 * DialogHelper's shared loading dialog and dismisses the permission dialog. It then closes every
 * activity in the task with finishAffinity.
 */
package app.conversion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.example.fileconverter.ui.main.MainActivity;
import com.preference.PowerPreference;

import app.convert.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import qa.LanguagePreference;

/**
 * One listener for two unrelated clicks, selected by clickId: 0 saves the language and 1 exits the
 * app. target's type depends on clickId.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int clickId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.target;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // The value comes from LanguageSelectAction, which sets it when a language row is
                // chosen.
                String language = chooseLanguageActivity.selectedLanguage;
                LanguagePreference.setLanguage(language);
                PowerPreference.getDefaultFile().setBoolean("showLanguageScreen", false);
                chooseLanguageActivity.startActivity(new Intent(chooseLanguageActivity, MainActivity.class));
                chooseLanguageActivity.finish();
                return;
            }
            case 1: {
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // A click on an activity that is already finishing or destroyed does nothing, so a
                // second click after exit starts no more work.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog dialog = DialogHelper.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The static reference is set to null after dismissal, so later readers
                        // see no loading dialog.
                        DialogHelper.loadingDialog = null;
                    }
                    Dialog dialog2 = DialogHelper.permissionDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    activity.finishAffinity();
                }
                return;
            }
            // Any clickId other than 0 or 1 is ignored.
            default:
                return;
        }
    }

    public ClickActionListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }
}
