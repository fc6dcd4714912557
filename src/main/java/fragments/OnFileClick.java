package fragments;

import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;

import app.model.FileItem;
import home.RecentFileClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a recent file opens it, as on the home (a PDF in the app's viewer). */
public final class OnFileClick extends Lambda<Unit> implements Function1<FileItem, Unit> {
    public final RecentFragment fragment;

    public OnFileClick(RecentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FileItem file) {
        RecentFileClickListener.open(fragment.requireActivity(), file);
        return Unit.INSTANCE;
    }
}
