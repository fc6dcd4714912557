package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import app.convert.FileHelper;

public final class OpenFileAction extends rc.i_2 implements qc.l_2 {

    public final ActivityConversion activity;

    public OpenFileAction(ActivityConversion activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The string argument goes to FileHelper.shareFile as a path, with the activity passed as both
     * preceding arguments.
     */
    @Override
    public final Object i(Object value) {
        String path = (String) value;
        FileHelper fileHelper = FileHelper.INSTANCE;
        ActivityConversion activity = this.activity;
        fileHelper.shareFile(activity, activity, path);
        return ic.j_2.a;
    }
}
