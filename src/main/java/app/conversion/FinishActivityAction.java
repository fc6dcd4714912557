/*
 * Kotlin no-argument function that finishes the conversion activity. It is passed to the
 * file-saved dialog and returns Unit, so Kotlin callers get a normal result.
 */
package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final ActivityConversion activity;

    public FinishActivityAction(ActivityConversion activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
