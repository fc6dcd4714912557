package home;

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The home list's second action: none, as on version A's home; the home list shows no more
 * button (the adapter shows it only with dates).
 */
public final class RecentFileMoreAction extends Lambda<Unit> implements Function2<FileItem, Integer, Unit> {
    public final MainHomeFragment fragment;

    public RecentFileMoreAction(MainHomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FileItem file, Integer position) {
        return Unit.INSTANCE;
    }
}
