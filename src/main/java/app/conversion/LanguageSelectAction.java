/*
 * A one-argument callback that copies the chosen LanguagesModel's code into
 * ChooseLanguageActivity.selectedLanguage. Nothing is stored here: case 0 of ClickActionListener
 * later reads that field and saves it.
 */
package app.conversion;

import com.example.fileconverter.ui.language.ChooseLanguageActivity;
import com.cyrenix.weatherforecast.model.LanguagesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectAction extends Lambda implements Function1 {
    public final ChooseLanguageActivity activity;

    public LanguageSelectAction(ChooseLanguageActivity chooseLanguageActivity) {
        // super(1) declares an arity of one to the Kotlin Lambda base.
        super(1);
        this.activity = chooseLanguageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguagesModel languagesModel = (LanguagesModel) obj;
        Intrinsics.checkNotNullParameter(languagesModel, "it");
        this.activity.selectedLanguage = languagesModel.getCode();
        return Unit.INSTANCE;
    }
}
