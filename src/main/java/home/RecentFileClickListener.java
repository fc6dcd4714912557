package home;

import android.app.Activity;
import android.content.Intent;

import com.example.fileconverter.ui.openPdf.OpenPdfActivity;

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

import app.convert.FileHelper;
import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a listed file opens it: a PDF in the app's viewer, any other file with an app for its type. */
public final class RecentFileClickListener extends Lambda<Unit> implements Function1<FileItem, Unit> {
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
            activity.startActivity(new Intent(activity, OpenPdfActivity.class).putExtra("PDF_LOCATION", file.path));
        } else {
            FileHelper.openFile(activity, file.path);
        }
    }
}
