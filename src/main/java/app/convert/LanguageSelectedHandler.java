/*
 * Kotlin one-argument lambda run when a language entry is picked. It stores the entry's code
 * through LanguagePreference, closes the picker dialog and recreates the activity.
 */
package app.convert;

import android.app.Activity;
import android.app.Dialog;

import com.cyrenix.weatherforecast.model.LanguagesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import qa.LanguagePreference;

public final class LanguageSelectedHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final Dialog dialog;

    public LanguageSelectedHandler(Dialog dialog, Activity activity) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a LanguagesModel fails with ClassCastException; a null one fails
        // the check below.
        LanguagesModel item = (LanguagesModel) p1;
        Intrinsics.checkNotNullParameter(item, "it");
        String code = item.getCode();
        LanguagePreference.setLanguage(code);
        this.dialog.dismiss();
        // Recreation happens only after the code is stored and the dialog is dismissed.
        this.activity.recreate();
        return Unit.INSTANCE;
    }
}
