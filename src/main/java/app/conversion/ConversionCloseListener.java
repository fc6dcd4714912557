/*
 * Click listener that closes the conversion screen by finishing the ActivityConversion it was
 * given; the clicked view is not used.
 */
package app.conversion;

import android.app.Activity;
import android.view.View;

import com.example.fileconverter.ui.activities.ActivityConversion;

public final class ConversionCloseListener implements View.OnClickListener {

    public final ActivityConversion activity;

    public ConversionCloseListener(ActivityConversion activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
