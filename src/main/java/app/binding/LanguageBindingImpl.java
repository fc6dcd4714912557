/*
 * Builds a LanguageBindingBase from an inflated layout. The constructor maps the layout's views
 * into an eight-slot array, hands the base class its five fields, tags the root with this binding
 * and requests a first bind. The layout has no expressions, so executeBindings only clears the
 * dirty flags that hasPendingBindings checks.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LanguageBindingImpl extends app.binding.LanguageBindingBase {

    /**
     * Ids take slots 2 to 7, and slot 0 is the root. Slot 1, the shimmer container, has no entry
     * here and is located by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.toolbar, 2);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.btnDone, 3);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tool_bar_title, 4);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.languages_recycler, 5);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.native_holder, 6);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.ad_holder, 7);
    }

    public LanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: the root and the tagged view take slots 0 and 1, and six ids fill slots 2 to 7,
        // which makes a count of 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private LanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The plain tag is cleared once the view is found. The keyed dataBinding tag set next
        // lives in a separate slot and is unaffected.
        this.shimmerContainer.setTag(null);
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones initializer so only bit 0 marks the pending first bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
