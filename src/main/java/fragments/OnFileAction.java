/*
 * Builds the more dialog for one file and wires its four rows, each of which dismisses the menu
 * before acting. Delete and rename go through changed: a false result from the file operation
 * shows the given failure text, and a true result has each affected path scanned and the files
 * reloaded through the binding's view model. Every dialog comes from the static dialog helper,
 * which shows it only while the activity is alive.
 */
package fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.FragmentRecentBinding;
import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import app.convert.FileHelper;
import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A recent file's more button: the options menu (the app's more dialog) with share, delete (after
 * asking), rename and details; a deleted or renamed file is rescanned and the files load again.
 */
public final class OnFileAction extends Lambda<Unit> implements Function2<FileItem, Integer, Unit> {
    public final RecentFragment fragment;
    public final FragmentRecentBinding binding;

    public OnFileAction(RecentFragment fragment, FragmentRecentBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(FileItem file, Integer position) {
        Activity activity = fragment.requireActivity();
        // dialog has already shown the menu, so its rows are wired while it is on screen;
        // findViewById works because setContentView ran inside dialog.
        Dialog menu = dialog(activity, R.layout.more_dialog);
        menu.findViewById(R.id.tvShare).setOnClickListener(view -> {
            menu.dismiss();
            try {
                // Any exception from sharing becomes a generic error toast instead of escaping the
                // click handler.
                FileHelper.shareFile(activity, activity, file.path);
            } catch (Exception e) {
                FileHelper.showToast(activity, activity.getString(R.string.unexpected_error));
            }
        });
        menu.findViewById(R.id.tvDelete).setOnClickListener(view -> {
            menu.dismiss();
            Dialog ask = dialog(activity, R.layout.file_deletion_dialog);
            ask.findViewById(R.id.btnCancelDelete).setOnClickListener(v -> ask.dismiss());
            ask.findViewById(R.id.btnDelete).setOnClickListener(v -> {
                ask.dismiss();
                // File.delete reports failure by returning false, which changed turns into the
                // failure toast.
                changed(activity, new File(file.path).delete(), R.string.failed_to_delete, file.path);
            });
        });
        menu.findViewById(R.id.tvRename).setOnClickListener(view -> {
            menu.dismiss();
            Dialog rename = dialog(activity, R.layout.file_rename_dialog);
            EditText name = rename.findViewById(R.id.etRename);
            String extension = FileHelper.getExtension(file.path);
            // The box is prefilled with the name minus its extension, e.g. report.pdf with
            // extension pdf gives report; a name not ending in that extension is shown whole.
            name.setText(file.name.endsWith("." + extension) ? file.name.substring(0, file.name.length() - extension.length() - 1) : file.name);
            rename.findViewById(R.id.btnCancelRename).setOnClickListener(v -> rename.dismiss());
            rename.findViewById(R.id.btnSaveRename).setOnClickListener(v -> {
                // A blank or spaces-only name keeps the dialog open with an error on the field.
                if (name.getText().toString().trim().isEmpty()) {
                    name.setError(activity.getString(R.string.name_field_should_not_be_empty));
                    return;
                }
                rename.dismiss();
                File from = new File(file.path);
                // The trimmed name stays in the same folder and gets the old extension back, so
                // typing notes for report.pdf gives notes.pdf; with no extension nothing is
                // appended.
                File to = new File(from.getParentFile(), name.getText().toString().trim() + (extension.isEmpty() ? "" : "." + extension));
                // Both the old and the new path go to changed, so each is scanned after a
                // successful rename.
                changed(activity, from.renameTo(to), R.string.failed_to_rename, file.path, to.getPath());
            });
        });
        menu.findViewById(R.id.tvDetails).setOnClickListener(view -> {
            menu.dismiss();
            // The date line below multiplies lastModified by 1000, so the value is taken as
            // seconds and turned into milliseconds for Date; the type is the extension upper-cased
            // with Locale.ROOT.
            Dialog details = dialog(activity, R.layout.file_details_dialog);
            ((TextView) details.findViewById(R.id.tvFileName)).setText(activity.getString(R.string.file_name_details_dialog, file.name));
            ((TextView) details.findViewById(R.id.tvFileSize)).setText(activity.getString(R.string.file_size_details_dialog, FileHelper.formatFileSize(file.size)));
            ((TextView) details.findViewById(R.id.tvFileType)).setText(activity.getString(R.string.file_type_details_dialog, FileHelper.getExtension(file.path).toUpperCase(Locale.ROOT)));
            ((TextView) details.findViewById(R.id.tvLastModified)).setText(activity.getString(R.string.last_modified_details_dialog,
                    DateFormat.format("MMM dd, yyyy HH:mm:ss", new Date(file.lastModified * 1000)).toString()));
            ((TextView) details.findViewById(R.id.tvFilePath)).setText(activity.getString(R.string.path_details_dialog, file.path));
            details.findViewById(R.id.btnOk).setOnClickListener(v -> details.dismiss());
            details.findViewById(R.id.btnCloseDialog).setOnClickListener(v -> details.dismiss());
        });
        return Unit.INSTANCE;
    }

    // After a delete or rename: the media scanner learns of the paths and the files load again
    private void changed(Activity activity, boolean done, int failure, String... paths) {
        if (!done) {
            FileHelper.showToast(activity, activity.getString(failure));
            return;
        }
        for (String path : paths) FileHelper.scanMediaFile(activity, new File(path));
        // The reload is skipped when the binding holds no view model.
        if (binding.mViewModel != null) binding.mViewModel.loadAllFiles();
    }

    // A dialog of the app's file dialogs: no title, transparent window, 80 % of the screen wide, shown
    private static Dialog dialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80 % of the screen truncated to whole pixels, e.g. 1080 px gives 864;
            // the height wraps the content.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A finishing or destroyed activity gets no window; the dialog is still returned, unshown,
        // so callers can wire it either way.
        if (!activity.isFinishing() && !activity.isDestroyed()) dialog.show();
        return dialog;
    }
}
