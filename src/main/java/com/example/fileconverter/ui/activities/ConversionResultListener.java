/*
 * Handles the end of a conversion for ActivityConversion. It closes the progress dialog, then
 * either reports failure with a toast or announces the produced files and shows a completion
 * dialog. For a non-empty list, each path is sent to the media scanner and a non-cancelable dialog
 * offers close, view and share actions on the list. A coroutine in the activity's lifecycle scope
 * then shows the conversion interstitial.
 */
package com.example.fileconverter.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.conversion.ShowConversionInterstitialKt;
import app.convert.ActionClickListener;
import app.convert.ConversionCallback;
import app.convert.DismissThenCallbackListener;
import app.convert.FileHelper;
import app.convert.OpenPathsClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConversionResultListener implements ConversionCallback {
    public final ActivityConversion activity;


    @Override
    public final void onCompleted(ArrayList list) {
        // Runs first on every outcome, including a null list.
        activity.dismissLoadingDialog();
        // Stays null only when list is null, so each failure case gives exactly one toast.
        // Example: null shows the toast at the end, [] shows it in the else branch and sets result
        // to Unit, and ["a.pdf"] sets result to the launched Job.
        Object result = null;
        if (list != null) {
            ActivityConversion activityConversion = activity;
            if (list.size() > 0) {
                Intrinsics.checkNotNullParameter(activityConversion, "activity");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each output path is broadcast as a media-scan request, so the system media
                    // index picks up the new file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File((String) it.next())));
                    activityConversion.sendBroadcast(intent);
                }
                ShowImageSliderDialogAction showImageSliderDialogAction = new ShowImageSliderDialogAction(activityConversion);
                FinishActivityAction finishWork = new FinishActivityAction(activityConversion);
                Dialog dialog = new Dialog(activityConversion);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pdf_image_conversion_completed_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets only the layout's own drawing show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The dialog is 90% of the screen width, e.g. 1080 px gives 972. The height
                // below is WRAP_CONTENT.
                int width = (int) (activityConversion.getResources().getDisplayMetrics().widthPixels * 0.9);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Neither a touch outside nor back dismisses the dialog. The close button's
                // listener gets both the dialog and finishWork.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.btnShareExtracted);
                TextView textView2 = (TextView) dialog.findViewById(R.id.btnViewExtracted);
                ((ImageButton) dialog.findViewById(R.id.btnCloseDialog)).setOnClickListener(new DismissThenCallbackListener(activityConversion, dialog, finishWork));
                // View and share both get the full path list.
                textView2.setOnClickListener(new OpenPathsClickListener(showImageSliderDialogAction, list));
                textView.setOnClickListener(new ActionClickListener(activityConversion, activityConversion, list));
                // Showing a dialog on a finishing or destroyed activity can throw, so it is
                // skipped then. The interstitial coroutine below is launched either way.
                if (!activityConversion.isFinishing() && !activityConversion.isDestroyed()) {
                    dialog.show();
                }
                // Launched in the lifecycle scope, so it is cancelled if the activity is destroyed
                // first.
                result = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityConversion), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> ShowConversionInterstitialKt.showConversionInterstitial(activityConversion, continuation));
            } else {
                FileHelper fileHelper2 = FileHelper.INSTANCE;
                String string = activityConversion.getString(R.string.failed_to_convert_pdf);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.failed_to_convert_pdf)");
                fileHelper2.showToast(activityConversion, string);
                result = Unit.INSTANCE;
            }
        }
        if (result == null) {
            FileHelper fileHelper3 = FileHelper.INSTANCE;
            String str = activity.getString(R.string.failed_to_convert_pdf);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.failed_to_convert_pdf)");
            fileHelper3.showToast(activity, str);
        }
    }

    /**
     * Nothing to do when a conversion starts.
     */
    @Override
    public final void onStarted() {
    }

    public ConversionResultListener(ActivityConversion activityConversion) {
        this.activity = activityConversion;
    }
}
