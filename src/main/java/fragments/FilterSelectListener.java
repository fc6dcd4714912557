/*
 * Stores the chip's FileType as its enum name in the fragment's selectedFilter, then reruns the
 * fragment's static applyFilter; the chip's position is not used.
 */
package fragments;

import com.example.fileconverter.databinding.FragmentRecentBinding;
import com.example.fileconverter.ui.main.fragment.recent.RecentFragment;

import app.convert.FileType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A filter chip: its type's name becomes the selected filter, and the list shows that type. */
public final class FilterSelectListener extends Lambda<Unit> implements Function2<FileType, Integer, Unit> {
    public final FragmentRecentBinding binding;
    public final RecentFragment fragment;

    public FilterSelectListener(FragmentRecentBinding binding, RecentFragment fragment) {
        super(2);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FileType type, Integer position) {
        // The field is set first because applyFilter receives only the fragment.
        fragment.selectedFilter = type.name();
        RecentFragment.applyFilter(fragment);
        return Unit.INSTANCE;
    }
}
