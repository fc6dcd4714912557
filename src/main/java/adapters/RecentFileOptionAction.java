/*
 * Handles the option picked for one entry in the recent-files list, taking the option index as its
 * single Function1 argument and always returning Unit. The fragment supplies the host activity,
 * strings and toasts, the file item supplies path, name, size and time, and the list position goes
 * only to the delete action. Every dialog branch builds a Dialog with no title and a transparent
 * background, sized to 80% of the screen width, that cannot be cancelled. It wires the buttons to
 * listener objects built from the activity and dialog, and shows the dialog only while the
 * activity is neither finishing nor destroyed. Sharing runs at once and turns any exception into
 * an error toast.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.RecentFragment;

import app.convert.ActionClickListener;
import app.convert.DeleteClickListener;
import app.convert.DismissDialogHandler;
import app.convert.DismissDialogListener;
import app.convert.DismissDialogOnClick;
import app.convert.FileHelper;
import app.convert.RenameClickListener;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.FileItem;

/**
 * Runs the action chosen for a recent file: 0 shares it, 1 asks to delete it,
 * 2 asks for a new name and 3 shows its details.
 */
public final class RecentFileOptionAction extends Lambda implements Function1 {
    public final RecentFragment fragment;
    public final FileItem file;
    /**
     * Row index of the file in the list, passed only to DeleteFileAction in option 1.
     */
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; values other than
        // 0 to 3 reach the default branch and do nothing.
        int intValue = ((Number) obj).intValue();
        switch (intValue) {
            case 0:
                try {
                    // The host activity fills two parameters of shareFile; any exception it throws
                    // is caught here and never reaches the caller.
                    FileHelper.INSTANCE.shareFile(this.fragment.getHostActivity(), this.fragment.getHostActivity(), this.file.path);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The message comes from the fragment's resources and is shown as a toast, and
                    // the method still returns Unit.
                    String string = this.fragment.getString(R.string.unexpected_error);
                    this.fragment.showToast(string);
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity = this.fragment.getHostActivity();
                Context context = this.fragment.getHostActivity();
                // Built before the dialog so that both button listeners receive the same delete
                // action for this file, fragment and position.
                DeleteFileAction deleteFileAction = new DeleteFileAction(this.file, this.fragment, this.position);
                Dialog dialog = new Dialog(context);
                // FEATURE_NO_TITLE removes the title bar. It must be requested before setContentView, or
                // Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.file_deletion_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // With the default window background removed, only the layout's own drawing
                    // shows around the content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The dialog is 80% of the screen width, so a 1080 px wide screen gives 864 px.
                // WRAP_CONTENT as the height wraps the content.
                int dialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8d);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // With both flags false, neither a touch outside nor the back key closes the
                // dialog, so closing is left to the button listeners.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView deleteButton = (TextView) dialog.findViewById(R.id.btnDelete);
                TextView cancelDeleteButton = (TextView) dialog.findViewById(R.id.btnCancelDelete);
                deleteButton.setOnClickListener(new DeleteClickListener(deleteFileAction, activity, dialog));
                cancelDeleteButton.setOnClickListener(new ActionClickListener(deleteFileAction, activity, dialog));
                // Showing a dialog on an activity that is finishing or destroyed can fail with a
                // window token error, so in that case the dialog is built but never shown.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
                return Unit.INSTANCE;
            case 2:
                Activity renameActivity = this.fragment.getHostActivity();
                Context renameContext = this.fragment.getHostActivity();
                // For "/a/b/report.pdf" the base name is "report"; a name with no "." is kept whole.
                String path = this.file.path;
                // File name between the last "/" and the last "."
                String fileName = FileHelper.getFileName(path);
                // lastIndexOf keeps earlier dots, so "archive.tar.gz" gives "archive.tar", and a
                // name such as ".nomedia" gives an empty string.
                String baseName = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
                // Unlike the delete action, the rename action gets no list position, only the
                // fragment and the file.
                RenameFileAction renameFileAction = new RenameFileAction(this.fragment, this.file);
                Dialog renameDialog = new Dialog(renameContext);
                renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                renameDialog.setContentView(R.layout.file_rename_dialog);
                Window renameWindow = renameDialog.getWindow();
                if (renameWindow != null) {
                    renameWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                int renameWidth = (int) (renameContext.getResources().getDisplayMetrics().widthPixels * 0.8d);
                Window renameWindow2 = renameDialog.getWindow();
                if (renameWindow2 != null) {
                    renameWindow2.setLayout(renameWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                renameDialog.setCanceledOnTouchOutside(false);
                renameDialog.setCancelable(false);
                TextView saveButton = (TextView) renameDialog.findViewById(R.id.btnSaveRename);
                TextView cancelButton = (TextView) renameDialog.findViewById(R.id.btnCancelRename);
                EditText renameText = (EditText) renameDialog.findViewById(R.id.etRename);
                // The field is prefilled without the extension, and the save listener receives the
                // EditText itself rather than a copy of its current text.
                renameText.setText(baseName);
                saveButton.setOnClickListener(new RenameClickListener(renameText, renameFileAction, renameActivity, renameDialog, renameContext));
                cancelButton.setOnClickListener(new DismissDialogHandler(renameActivity, renameDialog));
                if (!renameActivity.isFinishing() && !renameActivity.isDestroyed()) {
                    renameDialog.show();
                }
                return Unit.INSTANCE;
            case 3:
                Activity activity2 = this.fragment.getHostActivity();
                Context context2 = this.fragment.getHostActivity();
                FileItem fileItem = this.file;
                Dialog dialog2 = new Dialog(context2);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.file_details_dialog);
                Window window3 = dialog2.getWindow();
                if (window3 != null) {
                    window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                int detailsWidth = (int) (context2.getResources().getDisplayMetrics().widthPixels * 0.8d);
                Window window4 = dialog2.getWindow();
                if (window4 != null) {
                    window4.setLayout(detailsWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.setCancelable(false);
                TextView nameText = (TextView) dialog2.findViewById(R.id.tvFileName);
                TextView sizeText = (TextView) dialog2.findViewById(R.id.tvFileSize);
                TextView typeText = (TextView) dialog2.findViewById(R.id.tvFileType);
                TextView modifiedText = (TextView) dialog2.findViewById(R.id.tvLastModified);
                TextView pathText = (TextView) dialog2.findViewById(R.id.tvFilePath);
                TextView okButton = (TextView) dialog2.findViewById(R.id.btnOk);
                ((ImageButton) dialog2.findViewById(R.id.btnCloseDialog)).setOnClickListener(new DismissDialogListener(activity2, dialog2));
                nameText.setText(activity2.getResources().getString(R.string.file_name_details_dialog, fileItem.name));
                FileHelper fileHelper = FileHelper.INSTANCE;
                // The raw size is formatted by FileHelper first and then placed into the localized
                // string resource.
                sizeText.setText(activity2.getResources().getString(R.string.file_size_details_dialog, fileHelper.formatFileSize(fileItem.size)));
                String extension = fileHelper.getExtension(fileItem.path);
                Locale locale = Locale.ROOT;
                // Locale.ROOT makes the upper-casing independent of the device language, so a
                // Turkish locale does not turn "i" into a dotted capital.
                String upperCase = extension.toUpperCase(locale);
                typeText.setText(activity2.getResources().getString(R.string.file_type_details_dialog, upperCase));
                // lastModified is read as seconds and multiplied by 1000 to get the milliseconds
                // that Date expects, so 90 becomes 90000.
                modifiedText.setText(activity2.getResources().getString(R.string.last_modified_details_dialog, DateFormat.format("MMM dd, yyyy HH:mm:ss", new Date(fileItem.lastModified * 1000)).toString()));
                pathText.setText(activity2.getResources().getString(R.string.path_details_dialog, fileItem.path));
                okButton.setOnClickListener(new DismissDialogOnClick(activity2, dialog2));
                // The same finishing and destroyed guard as the other dialogs, written as two
                // nested checks.
                if (!activity2.isFinishing()) {
                    if (!activity2.isDestroyed()) {
                        dialog2.show();
                    }
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public RecentFileOptionAction(RecentFragment fragment, FileItem fileItem, int position) {
        // Arity 1 matches Function1, the single option index taken by invoke.
        super(1);
        this.fragment = fragment;
        this.file = fileItem;
        this.position = position;
    }
}
