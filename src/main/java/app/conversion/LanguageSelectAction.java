package app.conversion;

import com.example.fileconverter.ui.activities.ChooseLanguageActivity;
import com.cyrenix.weatherforecast.model.LanguagesModel;

/**
 * One-argument callback that records the picked language code on the activity. The code is saved
 * only when the confirm click, case 0, runs.
 */
public final class LanguageSelectAction extends rc.i_2 implements qc.l_2 {
    public final ChooseLanguageActivity activity;

    public LanguageSelectAction(ChooseLanguageActivity chooseLanguageActivity) {
        super(1);
        this.activity = chooseLanguageActivity;
    }

    @Override
    public final Object i(Object obj) {
        LanguagesModel languagesModel = (LanguagesModel) obj;
        g3.s_2.j(languagesModel, "it");
        this.activity.languageCode = languagesModel.getCode();
        return ic.j_2.a;
    }
}
