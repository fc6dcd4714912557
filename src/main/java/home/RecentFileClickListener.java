package home;

import android.app.Activity;

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

import app.convert.FileHelper;
import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a listed file opens it: a PDF in the app's viewer, any other file with an app for its type. */
public final class RecentFileClickListener extends Lambda implements Function1<FileItem, Unit> {
    public final MainHomeFragment fragment;

    public RecentFileClickListener(MainHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FileItem file) {
        open(fragment.requireActivity(), file);
        return Unit.INSTANCE;
    }

    public static void open(Activity activity, FileItem file) {
        if ("application/pdf".equals(file.mimeType)) {
            activity.startActivity(ToolClickListener.screen(activity, "openPdf.OpenPdfActivity").putExtra("PDF_LOCATION", file.path));
        } else {
            FileHelper.openFile(activity, file.path);
        }
    }
}
