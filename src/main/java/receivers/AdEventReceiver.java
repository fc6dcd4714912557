package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.convert.FileHelper;

/**
 * Follows the app-open ad that AppOpenAdCallback announces: while it is on screen ("ad_shown"
 * until "ad_dismiss") a full-screen ad counts as showing.
 */
public final class AdEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FileHelper.isAdShowing = "ad_shown".equals(intent.getAction());
    }
}
