package app.conversion;

import com.example.fileconverter.ui.activities.MainActivity;

public final class MainBackCallback implements b.b_2 {
    public final BaseBindingActivity activity;

    @Override
    public final void a() {
        BaseBindingActivity baseBindingActivity = this.activity;
        // Same once-only guard as ConversionBackCallback: the flag is set before refresh, so
        // refresh runs at most once per activity.
        if (!baseBindingActivity.injected) {
            baseBindingActivity.injected = true;
            Refreshable refreshable = (Refreshable) baseBindingActivity.q();
            MainActivity mainActivity = (MainActivity) baseBindingActivity;
            refreshable.refresh();
        }
    }

    public MainBackCallback(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }
}
