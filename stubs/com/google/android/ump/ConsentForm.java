// Stand-in for the User Messaging Platform's ConsentForm, which no registry here serves: only the
// dismissed listener (the stand-in never needs a form).
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
