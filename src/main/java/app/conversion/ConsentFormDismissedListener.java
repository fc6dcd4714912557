/*
 * Handles the dismissal of the consent form on the splash screen. It logs the form's error code
 * and message, or a fixed message when there is no error, and continues startup only when ads may
 * be requested.
 */
package app.conversion;

import android.util.Log;

import com.example.fileconverter.ui.activities.ActivitySplash;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ActivitySplash activity;

    public ConsentFormDismissedListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ActivitySplash activity = this.activity;
        // The USER-CONSENT tag and the OnSuccess prefix are logged at error level even when
        // consentError is null.
        Log.e("USER-CONSENT",
                consentError != null
                ? new StringBuilder("OnSuccess: ").append(consentError.getErrorCode()).append(" | ")
                .append((Object) consentError.getMessage()).toString() : "OnSuccess: consent");
        ConsentInformation consentInformation = activity.consentInformation;
        // The timer starts only when ads may be requested; otherwise consentReady is left
        // unchanged.
        if (consentInformation.canRequestAds()) {
            activity.setConsentReady(true);
            Log.e("TIMER-START", "Callback");
            activity.startTimer();
        }
    }
}
