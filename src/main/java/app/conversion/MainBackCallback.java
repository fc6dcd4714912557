package app.conversion;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainBackCallback implements OnContextAvailableListener {
    public final BaseBindingActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity baseBindingActivity = this.activity;
        // Same once-only guard as ConversionBackCallback: the flag is set before injection, so
        // injection runs at most once per activity.
        if (!baseBindingActivity.injected) {
            baseBindingActivity.injected = true;
            Refreshable refreshable = (Refreshable) baseBindingActivity.generatedComponent();
            refreshable.injectMainActivity();
        }
    }

    public MainBackCallback(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }
}
