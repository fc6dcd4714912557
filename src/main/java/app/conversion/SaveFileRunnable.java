/*
 * Completes a save on the conversion screen. It dismisses the loading dialog, passes the saved
 * file to scanMediaFile and shows a toast with the saved path. It then opens the file-saved
 * dialog, whose buttons finish the activity, open the file or share it. Finally it launches the
 * conversion interstitial in the activity's lifecycle scope.
 */
package app.conversion;

import app.convert.DialogHelper;
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import app.convert.FileHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveFileRunnable implements Runnable {

    public final ActivityConversion activity;
    public final String savedFilePath;

    public SaveFileRunnable(ActivityConversion activity, String savedFilePath) {
        this.activity = activity;
        this.savedFilePath = savedFilePath;
    }

    @Override
    public final void run() {
        ActivityConversion activity = this.activity;
        String savedFilePath = this.savedFilePath;
        activity.dismissLoadingDialog();
        FileHelper fileHelper = FileHelper.INSTANCE;
        fileHelper.scanMediaFile(activity, new File(savedFilePath));
        fileHelper.showToast(activity, activity.getString(R.string.file_saved_at) + savedFilePath);
        DialogHelper.showFileSavedDialog(activity, activity, savedFilePath, new FinishActivityAction(activity),
                new OpenSavedFileAction(activity), new ShareSavedFileAction(activity));
        // The interstitial coroutine is launched right after the dialog is shown, without waiting
        // for any of the dialog's buttons.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShowConversionInterstitialKt.showConversionInterstitial(activity, continuation));
    }
}
