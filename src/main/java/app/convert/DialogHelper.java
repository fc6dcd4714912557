package app.convert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The app's shared dialogs and interstitial ads, held in static slots (the shipped build had this
 * holder merged into androidx.databinding).
 */
public final class DialogHelper {
    /** The splash screen's interstitial, null until one is loaded. */
    public static InterstitialAd splashInterstitial;
    /** The conversion screen's interstitial, null until one is loaded. */
    public static InterstitialAd conversionInterstitial;
    /** The storage-permission / all-files-access dialog that is showing. */
    public static Dialog permissionDialog;
    /** The loading dialog that is showing. */
    public static Dialog loadingDialog;

    private DialogHelper() {}

    /**
     * Asks for all-files access (API 30 and later). Allow closes the dialog and runs
     * onSetPermission, Deny closes the app; back and outside taps do nothing.
     */
    public static void showAllFilesAccessDialog(Activity activity, Context context, Function0<Unit> onSetPermission) {
        permissionDialog = newDialog(context, R.layout.storage_permissions_dialog, 0.90);
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.findViewById(R.id.btnDeny).setOnClickListener(new ExitAppClickListener(activity));
        permissionDialog.findViewById(R.id.btnAllow).setOnClickListener(new StoragePermissionClickListener(activity, onSetPermission));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            permissionDialog.show();
        }
    }

    /**
     * The sort dialog: the radio buttons set the direction (ascending at first), and a tap on name,
     * date or size closes the dialog and hands option 0, 1 or 2 with the direction to
     * onSortingOptionSelected.
     */
    public static void showSortDialog(Activity activity, Context context,
            Function2<? super Integer, ? super Boolean, Unit> onSortingOptionSelected) {
        Dialog dialog = newDialog(context, R.layout.sort_dialog, 0.80);
        Ref.BooleanRef isAscending = new Ref.BooleanRef();
        isAscending.element = true;
        RadioGroup direction = dialog.findViewById(R.id.radioGroupSort);
        direction.check(R.id.radioAscending);
        direction.setOnCheckedChangeListener(new SortDirectionCheckListener(isAscending));
        dialog.findViewById(R.id.tvSortByName).setOnClickListener(new SortByNameClickListener(onSortingOptionSelected, isAscending, dialog));
        dialog.findViewById(R.id.tvSortByDate).setOnClickListener(new SortByDateClickListener(onSortingOptionSelected, isAscending, dialog));
        dialog.findViewById(R.id.tvSortBySize).setOnClickListener(new SortBySizeClickListener(onSortingOptionSelected, isAscending, dialog));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * The saved-file dialog after a conversion: the saved path, View (onView with the path), Share
     * (onShare with the path) and Close (closes the dialog, then onClose); back and outside taps do
     * nothing.
     */
    public static void showFileSavedDialog(Activity activity, Context context, String path, Function0<Unit> onClose,
            Function1<? super String, Unit> onView, Function1<? super String, Unit> onShare) {
        Dialog dialog = newDialog(context, R.layout.file_saved_dialog, 0.90);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tvSavedFilePath)).setText(path);
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(new DismissAndCloseListener(activity, dialog, onClose));
        dialog.findViewById(R.id.btnViewFile).setOnClickListener(new RenameOptionOrViewClickListener(onView, path, 1));
        dialog.findViewById(R.id.btnShareFile).setOnClickListener(new DetailsOptionOrShareClickListener(onShare, path, 1));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * The progress dialog of the version-B screens (title and message), kept in loadingDialog as the loading
     * dialog that is showing; onShown runs once it shows (the work it waits for). Back and outside
     * taps do nothing.
     */
    public static void showProgressDialog(Activity activity, String title, String message, Function0<Unit> onShown) {
        loadingDialog = newDialog(activity, R.layout.progress_dialog, 0.90);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        ((TextView) loadingDialog.findViewById(R.id.tvProgressTitle)).setText(title);
        ((TextView) loadingDialog.findViewById(R.id.tvProgressMessage)).setText(message);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            loadingDialog.show();
        }
        onShown.invoke();
    }

    /** The full-screen loading dialog (data_loading_dialog), kept in loadingDialog; back and outside taps do nothing. */
    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.data_loading_dialog);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            loadingDialog.show();
        }
    }

    /** Dismisses and clears the loading dialog in loadingDialog, unless the activity is finishing or gone. */
    public static void dismissLoadingDialog(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Asks before the picked images are dropped (the image-to-PDF arrange screen's back): Discard
     * closes the dialog and runs onDiscard, Cancel only closes it.
     */
    public static void showDiscardDialog(Activity activity, Function0<Unit> onDiscard) {
        Dialog dialog = newDialog(activity, R.layout.discard_dialog, 0.85);
        dialog.findViewById(R.id.btnCancelDiscard).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnDiscard).setOnClickListener(view -> {
            dialog.dismiss();
            onDiscard.invoke();
        });
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    // A dialog without title on a transparent window, widthFraction of the screen wide
    private static Dialog newDialog(Context context, int layout, double widthFraction) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthFraction);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
