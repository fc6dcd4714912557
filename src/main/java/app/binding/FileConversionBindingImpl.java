/*
 * Binds a layout of thirteen mapped views to a MainActivityViewModel and routes clicks on
 * subtitleText to that model. The constructor builds a single ClickListenerCallback that points
 * back at this binding, marks bit 1 dirty and requests a rebind; executeBindings then attaches
 * that callback to subtitleText. setViewModel only stores the model and marks bit 0, because
 * onClick looks the model up when a click arrives instead of pushing it into views. The setter,
 * hasPendingBindings and executeBindings share the dirty bits and touch them only inside
 * synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerCallback;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

/**
 * Implements ClickHandler so clicks on subtitleText come back into onClick.
 */
public final class FileConversionBindingImpl extends app.binding.FileConversionBinding implements ClickListenerCallback.ClickHandler {

    /**
     * Ids take slots 2 to 12, and slot 0 is the root. Slot 1, subtitleText, has no entry here, so
     * mapBindings finds it through its binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.topBar, 2);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.btnBackConversion, 3);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvTitle, 4);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.fileLayout, 5);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.icFileType, 6);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvFileName, 7);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvFileSize, 8);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.adView, 9);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.adOverlay, 10);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.left_guide, 11);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.right_guide, 12);
    }
    /**
     * Final, so the constructor sets it once. The same listener instance is attached on every bind
     * that has bit 1 set.
     */
    public final ClickListenerCallback mCallback1;

    public FileConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 13 covers the root at slot 0, subtitleText at slot 1 and the eleven ids of
        // sViewsWithIds at slots 2 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }
    private FileConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The plain tags are cleared once the views are found. The keyed dataBinding tag set on
        // root is a separate slot, so clearing these tags leaves it unaffected.
        this.subtitleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        // The listener is created before the rebind request so that it exists when executeBindings
        // attaches it. onClick ignores the source id 1.
        mCallback1 = new ClickListenerCallback(this, 1);
        synchronized(this) {
                // Plain assignment rather than OR drops the all-ones value left by the field
                // initializer, leaving only bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field once so that the null check and the call use the same model.
        MainActivityViewModel viewModel = this.mViewModel;
        // If no model has been set yet, the click is dropped without any effect.
        if (viewModel != null) {
            // The first click posts the clicked view's id, clicks within the next 500 ms the
            // model's fallback id.
            viewModel.onViewClick(view);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.example.fileconverter.ui.viewmodels.MainActivityViewModel ViewModel) {
        // onClick reads this field when a click arrives, so this assignment alone is what changes
        // click behaviour; no view needs updating.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as bit 1 before the first bind has run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // bind.
        notifyPropertyChanged(com.example.fileconverter.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so any change made while views are
        // updated counts as new pending work and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the listener
        // is attached. After setViewModel alone they are 0x1, so 0x1 & 0x2 is 0 and nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
