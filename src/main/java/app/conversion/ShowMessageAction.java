package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import app.convert.FileHelper;

public final class ShowMessageAction extends rc.i_2 implements qc.l_2 {

    public final ActivityConversion activity;

    public ShowMessageAction(ActivityConversion activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The string argument goes to FileHelper.openFile as a path; super(1) marks the one-argument
     * arity.
     */
    @Override
    public final Object i(Object value) {
        String msg = (String) value;
        FileHelper.INSTANCE.openFile(this.activity, msg);
        return ic.j_2.a;
    }
}
