/*
 * Binds the recent-files layout to a MainActivityViewModel through three numbered
 * ClickListenerCallback objects. The constructor maps the tree into a 14-slot array, passes the
 * views to RecentFilesBinding, creates the callbacks and marks only the listener bit dirty. The
 * rebind it requests reaches executeBindings, which attaches the listeners to the search, back and
 * sorting buttons. A click arrives in onClick with its id and forwards the view to onToolClick on
 * whatever view model is set at that moment. mDirtyFlags is shared by setViewModel,
 * executeBindings and hasPendingBindings, each of which accesses it under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.callback.ClickListenerCallback;

public final class RecentFilesBindingImpl extends RecentFilesBinding  implements ClickListenerCallback.ClickHandler {
    /**
     * Gives slots 4 to 13 by layout id. Slots 0 to 3, the root ConstraintLayout and the three
     * buttons, are not listed, and their plain tags are nulled after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.searchBar, 5);
        sViewsWithIds.put(R.id.etFileSearch, 6);
        sViewsWithIds.put(R.id.icSearch, 7);
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ad_layout, 10);
        sViewsWithIds.put(R.id.filtersRv, 11);
        sViewsWithIds.put(R.id.recentFilesRv, 12);
        sViewsWithIds.put(R.id.tvNoRecentFiles, 13);
    }

    public RecentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is one more than 13, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sViewsWithIds));
    }

    private RecentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchButton takes slot 3 and sortingButton slot 2, so slot order differs from the field
        // order.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
        );
        // Once the array is built, these views keep no plain tag, and the root stores the binding
        // under R.id.dataBinding.
        this.searchBackButton.setTag(null);
        this.searchButton.setTag(null);
        this.sortingButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click ids: searchBackButton 1, searchButton 3, sortingButton 2.
        sortingClickCallback = new ClickListenerCallback(this,2);
        searchClickCallback = new ClickListenerCallback(this,3);
        searchBackClickCallback = new ClickListenerCallback(this,1);
        // Only bit 0x2 is set, so the first executeBindings() pass attaches the three listeners.
        // The viewModel bit starts clear.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Defers the first pass to executeBindings.
        requestRebind();
    }

    // This is used to differentiate between various click callbacks.
    public final ClickListenerCallback sortingClickCallback;
    public final ClickListenerCallback searchClickCallback;
    public final ClickListenerCallback searchBackClickCallback;
    /**
     * All three ids reach onToolClick with the tapped view. For example, tapping sortingButton
     * fires the callback built with id 2, which takes case 2. An unknown id does nothing.
     */
    @Override
    public final void onClick(int which, View view) {
        MainActivityViewModel viewModel;
        switch (which) {
            case 1: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model drops the click instead of throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToolClick(view);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToolClick(view);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToolClick(view);
                }
                break;
            }
        }
    }

    /**
     * The initial value of -1 means every bit is dirty, and the constructor replaces it with 2
     * before the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * The flags are swapped to zero under the lock, so a concurrent setViewModel is never lost.
     * Flags 3 or 2 attach all three listeners, while flags 1 does nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.searchBackButton.setOnClickListener(searchBackClickCallback);
            this.searchButton.setOnClickListener(searchClickCallback);
            this.sortingButton.setOnClickListener(sortingClickCallback);
        }
    }

    /**
     * Returns true for any set bit, even bit 0x1 alone, which no pass acts on.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs no view update, because each click reads this.viewModel when it happens.
     */
    @Override
    public final void setViewModel(MainActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.fileconverter.BR.viewModel);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
