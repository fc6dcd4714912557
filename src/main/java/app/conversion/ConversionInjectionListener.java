/*
 * Runs member injection for an ActivityConversion when its context becomes available.
 * HiltInjectedActivity registers the listener in its constructor. The listener checks and sets the
 * owner's injected flag, then asks the owner's generated component, cast to ConversionEntryPoint,
 * to inject.
 */
package app.conversion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.fileconverter.ui.activities.ActivityConversion;

public final class ConversionInjectionListener implements OnContextAvailableListener {
    public final HiltInjectedActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        HiltInjectedActivity hiltInjectedActivity = this.owner;
        if (!hiltInjectedActivity.injected) {
            hiltInjectedActivity.injected = true;
            // generatedComponent builds the component manager the first time it is called, so this
            // call may also create it.
            ConversionEntryPoint conversionInjector = (ConversionEntryPoint) hiltInjectedActivity.generatedComponent();
            ActivityConversion activityConversion = (ActivityConversion) hiltInjectedActivity;
            conversionInjector.injectActivity();
        }
    }

    public ConversionInjectionListener(HiltInjectedActivity hiltInjectedActivity) {
        this.owner = hiltInjectedActivity;
    }
}
