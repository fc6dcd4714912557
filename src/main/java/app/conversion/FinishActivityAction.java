package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

public final class FinishActivityAction extends rc.i_2 implements qc.a_2 {

    public final ActivityConversion activity;

    public FinishActivityAction(ActivityConversion activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Finishes the activity; the returned value carries no data.
     */
    @Override
    public final Object b() {
        this.activity.finish();
        return ic.j_2.a;
    }
}
