package app.conversion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainInjectionListener implements OnContextAvailableListener {
    public final BaseBindingActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity baseBindingActivity = this.activity;
        // Same once-only guard as ConversionInjectionListener: the flag is set before injection, so
        // injection runs at most once per activity.
        if (!baseBindingActivity.injected) {
            baseBindingActivity.injected = true;
            MainActivityEntryPoint injector = (MainActivityEntryPoint) baseBindingActivity.generatedComponent();
            injector.injectMainActivity();
        }
    }

    public MainInjectionListener(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }
}
