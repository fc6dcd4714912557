package app.conversion;

import com.example.fileconverter.ui.activities.ActivityConversion;

public final class ConversionBackCallback implements b.b_2 {
    public final HiltInjectedActivity owner;

    @Override
    public final void a() {
        HiltInjectedActivity hiltInjectedActivity = this.owner;
        // injected is set before inject runs, so later calls, re-entrant ones included, do
        // nothing. Injection happens at most once per activity.
        if (!hiltInjectedActivity.injected) {
            hiltInjectedActivity.injected = true;
            ConversionInjector conversionInjector = (ConversionInjector) hiltInjectedActivity.q();
            ActivityConversion activityConversion = (ActivityConversion) hiltInjectedActivity;
            conversionInjector.inject();
        }
    }

    public ConversionBackCallback(HiltInjectedActivity hiltInjectedActivity) {
        this.owner = hiltInjectedActivity;
    }
}
