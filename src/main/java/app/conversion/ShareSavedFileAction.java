/*
 * Kotlin one-argument function given to the file-saved dialog. It takes the saved path as a String
 * and hands it, with the conversion activity, to FileHelper.shareFile.
 */
package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.convert.FileHelper;

public final class ShareSavedFileAction extends Lambda implements Function1 {

    public final ActivityConversion activity;

    public ShareSavedFileAction(ActivityConversion activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument makes this cast throw ClassCastException.
        String path = (String) value;
        FileHelper fileHelper = FileHelper.INSTANCE;
        ActivityConversion activity = this.activity;
        fileHelper.shareFile(activity, activity, path);
        return Unit.INSTANCE;
    }
}
