/*
 * Binds the home layout to a MainActivityViewModel through four numbered ClickListenerCallback
 * objects. The constructor maps the inflated tree into a 26-slot array and passes slots to the
 * HomeBinding constructor. It then creates the callbacks, marks only the listener bit dirty and
 * calls requestRebind. That leads to executeBindings, which attaches the listeners. A click
 * reaches onClick with its id and forwards the clicked view to the view model, read at click time.
 * mDirtyFlags is the state shared by setViewModel, executeBindings and hasPendingBindings, each of
 * which accesses it under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.callback.ClickListenerCallback;

public final class HomeFragmentBindingImpl extends HomeBinding implements ClickListenerCallback.ClickHandler {
    /**
     * Maps layout ids to slots 5 to 25 of the array that mapBindings fills. Slots 0 to 4 are not
     * in this table, and those five views have their plain tags nulled in the constructor once
     * mapping is done.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.searchBar, 6);
        sViewsWithIds.put(R.id.etFileSearch, 7);
        sViewsWithIds.put(R.id.icSearch, 8);
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
        sViewsWithIds.put(R.id.ad_layout, 12);
        sViewsWithIds.put(R.id.tvNoRecentFilesHome, 13);
        sViewsWithIds.put(R.id.topView, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.autoComplete, 16);
        sViewsWithIds.put(R.id.icSelectedFile, 17);
        sViewsWithIds.put(R.id.tvSelectFile, 18);
        sViewsWithIds.put(R.id.left_guide, 19);
        sViewsWithIds.put(R.id.right_guide, 20);
        sViewsWithIds.put(R.id.tvAllFiles, 21);
        sViewsWithIds.put(R.id.filtersRv, 22);
        sViewsWithIds.put(R.id.allFilesRv, 23);
        sViewsWithIds.put(R.id.outer_left_guide, 24);
        sViewsWithIds.put(R.id.outer_right_guide, 25);
    }

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 is one more than 25, the highest slot the id table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (MotionLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        // Nulls the plain tags of the views in slots 0 to 4 after mapping, while the root gets the
        // binding under R.id.dataBinding instead.
        this.searchButton.setTag(null);
        this.searchBackButton.setTag(null);
        this.sortingButton.setTag(null);
        this.motionLayout.setTag(null);
        this.selectedFileLayout.setTag(null);
        // Storing the binding on the root view lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id onClick switches on. From executeBindings(): searchButton
        // gets 3, searchBackButton 1, sortingButton 2, selectedFileLayout 4.
        sortingClickCallback = new ClickListenerCallback(this,2);
        selectedFileClickCallback = new ClickListenerCallback(this,4);
        searchClickCallback = new ClickListenerCallback(this,3);
        searchBackClickCallback = new ClickListenerCallback(this,1);
        // Only bit 0x2 is set, so the first executeBindings() pass attaches the click listeners.
        // This replaces the initial -1, which has every bit set.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Schedules a binding pass that ends in executeBindings instead of binding the views now.
        requestRebind();
    }

    // This is used to differentiate between various click callbacks.
    public final ClickListenerCallback sortingClickCallback;
    public final ClickListenerCallback selectedFileClickCallback;
    public final ClickListenerCallback searchClickCallback;
    public final ClickListenerCallback searchBackClickCallback;
    /**
     * Ids 1 to 4 all forward to onCardClick, so only the view argument tells the sources apart. An
     * id outside 1 to 4 does nothing.
     */
    @Override
    public final void onClick(int which, View view) {
        MainActivityViewModel viewModel;
        switch (which) {
            case 1: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without error.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick(view);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick(view);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick(view);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick(view);
                }
                break;
            }
        }
    }

    /**
     * Holds the pending-work bits listed in the flag mapping below. The initial value of -1 marks
     * every bit dirty, and the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes and clears the flags in one locked step, so a bit set by setViewModel after the
     * snapshot survives for the next pass. Only bit 0x2 causes work: flags 3 attach the listeners,
     * while flags 1 attach nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.searchButton.setOnClickListener(searchClickCallback);
            this.searchBackButton.setOnClickListener(searchBackClickCallback);
            this.sortingButton.setOnClickListener(sortingClickCallback);
            this.selectedFileLayout.setOnClickListener(selectedFileClickCallback);
        }
    }

    /**
     * Returns true while any bit is set, including bit 0x1, which executeBindings clears without
     * touching a view.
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
     * No view is rebound here, because the listeners read this.viewModel at click time. A swapped
     * model therefore takes effect on the next click.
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
