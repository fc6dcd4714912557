package fragments;

import android.view.View;

import com.example.fileconverter.databinding.FragmentRecentBinding;
import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The loaded recent files become the tab's files, shown through the selected filter and search. */
public final class FilesLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecentFragment fragment;
    public final FragmentRecentBinding binding;

    public FilesLoadedCallback(RecentFragment fragment, FragmentRecentBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object files) {
        if (fragment.binding == null) return Unit.INSTANCE;
        fragment.isRefreshing = false;
        fragment.allFiles = new ArrayList<>((List<FileItem>) files);
        // applyFilter shows the empty label for no files but never hides it: hidden first
        fragment.binding.emptyView.setVisibility(View.GONE);
        RecentFragment.applyFilter(fragment);
        return Unit.INSTANCE;
    }
}
