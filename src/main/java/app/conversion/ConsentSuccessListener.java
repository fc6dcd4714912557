package app.conversion;

import android.util.Log;

import com.example.fileconverter.ui.activities.ActivitySplash;

import r6.f1_2;

public final class ConsentSuccessListener implements i8.b_2.a_2 {

    public final ActivitySplash activity;

    public ConsentSuccessListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i8.f_2 consentError) {
        ActivitySplash activity = this.activity;
        // consentError may be null, and the log then uses a fixed message.
        Log.e("USER-CONSENT",
                consentError != null
                ? androidx.activity.result.a_2.a("OnSuccess: ").append(consentError.a).append(" | ")
                .append((Object) consentError.b).toString() : "OnSuccess: consent");
        f1_2 consentInformation = activity.consentInformation;
        // The timer starts only when consentInformation.a() is true; otherwise consentDone is left
        // unchanged.
        if (consentInformation.a()) {
            activity.consentDone = true;
            Log.e("TIMER-START", "Callback");
            activity.startTimer();
        }
    }
}
