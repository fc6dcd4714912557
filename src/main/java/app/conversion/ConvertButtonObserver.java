/*
 * Observes single-use click events on the conversion screen and acts only on the convert button.
 * For that button it logs an analytics event and builds and shows a non-cancelable progress dialog
 * naming the selected file. It then launches the conversion in the activity's lifecycle scope. The
 * dialog is stored in the activity's progressDialog field, not in a local variable.
 */
package app.conversion;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.convert.FileHelper;
import app.convert.SingleUseHolder;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConvertButtonObserver
        implements Observer {

    public final ActivityConversion activity;

    public ConvertButtonObserver(ActivityConversion activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ActivityConversion activity = this.activity;
        SingleUseHolder holder = (SingleUseHolder) value;
        Number number = (Integer) holder.take();
        // A null id, or the id of any other view, leaves the observer doing nothing.
        if (number != null && number.intValue() == R.id.btnConvertConversion) {
            FileHelper fileHelper = FileHelper.INSTANCE;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Convert File button clicked", "Convert File button clicked");
            analytics.logEvent("Button Convert File", bundle);
            Objects.requireNonNull(activity.getViewModel());
            // The name is read from the static FileHelper.selectedFilePath before the dialog
            // exists, so the dialog shows the file that was selected at the time of the click.
            String fileName = fileHelper.getFileName(FileHelper.selectedFilePath);
            (activity.progressDialog = new Dialog(activity)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.setContentView(R.layout.conversion_progress_dialog);
            }
            Dialog dialog1 = activity.progressDialog;
            if (dialog1 != null) {
                Window window = dialog1.getWindow();
                if (window != null) {
                    // A transparent background removes the default dialog window background, so
                    // only the layout's own drawing shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            Dialog dialog2 = activity.progressDialog;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            Dialog dialog3 = activity.progressDialog;
            // Together with the next setting, neither the back key nor a touch outside can dismiss
            // the dialog, so it stays until code dismisses it.
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            Dialog dialog4 = activity.progressDialog;
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(false);
            }
            Dialog dialog5 = activity.progressDialog;
            TextView fileNameView;
            if (dialog5 == null) {
                fileNameView = null;
            } else {
                fileNameView = (TextView) dialog5.findViewById(R.id.tvFileNameInDialog);
            }
            if (fileNameView != null) {
                fileNameView.setText(fileName);
            }
            // Showing a dialog on a finishing or destroyed activity fails with a window-token
            // error, so the show is skipped then; the conversion still starts.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog6 = activity.progressDialog;
                if (dialog6 != null) {
                    dialog6.show();
                }
            }
            // lifecycleScope runs startConversion on the main thread and cancels it when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        StartConversionKt.startConversion(activity);
                        return Unit.INSTANCE;
                    });
        }
    }
}
