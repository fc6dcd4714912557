/*
 * Click handler on the splash screen. When no splash interstitial is set it goes straight to the
 * next screen; when one is set, it first shows a loading-ad dialog for two seconds. The dialog and
 * its Handler are kept in static SplashAdState fields. After the delay, a DismissLoadingRunnable
 * runs with a SplashShowAdAction for this activity.
 */
package app.conversion;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivitySplash;

import app.ads.SplashAdState;

import app.convert.DialogHelper;
import app.convert.DismissLoadingRunnable;

public final class ShowAdDialogListener implements android.view.View.OnClickListener {

    public final ActivitySplash activity;

    public ShowAdDialogListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivitySplash activity = this.activity;
        // When DialogHelper.splashInterstitial is null, no dialog is shown and the next screen opens at
        // once.
        if (DialogHelper.splashInterstitial != null) {
            SplashShowAdAction callback = new SplashShowAdAction(activity);
            Dialog dialog = SplashAdState.loadingDialog;
            // Any earlier loading dialog is dismissed and dropped first, so repeated clicks do not
            // leave two dialogs on screen.
            if (dialog != null) {
                dialog.dismiss();
            }
            SplashAdState.loadingDialog = null;
            (SplashAdState.loadingDialog = new Dialog(activity)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog dialog1 = SplashAdState.loadingDialog;
            if (dialog1 != null) {
                Window window = dialog1.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            Dialog dialog2 = SplashAdState.loadingDialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            Dialog dialog3 = SplashAdState.loadingDialog;
            if (dialog3 != null) {
                dialog3.setContentView(R.layout.loading_ad_dialog);
            }
            Dialog dialog4 = SplashAdState.loadingDialog;
            if (dialog4 != null) {
                dialog4.show();
            }
            (SplashAdState.handler = new Handler(Looper.getMainLooper()))
                    .postDelayed(new DismissLoadingRunnable(callback), 2000L);
        } else {
            activity.openNextScreen();
        }
    }
}
