/*
 * Function object that opens a saved file from the conversion activity: it holds the activity
 * until it is invoked with the file path, then returns Unit.
 */
package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.convert.FileHelper;

public final class OpenSavedFileAction extends Lambda implements Function1 {

    public final ActivityConversion activity;

    public OpenSavedFileAction(ActivityConversion activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The string argument goes to FileHelper.openFile as a path; super(1) marks the one-argument
     * arity.
     */
    @Override
    public final Object invoke(Object value) {
        // A non-String argument makes this cast throw ClassCastException; a null argument passes
        // the cast.
        String path = (String) value;
        FileHelper.INSTANCE.openFile(this.activity, path);
        return Unit.INSTANCE;
    }
}
