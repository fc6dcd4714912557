/*
 * Turns an inflated layout into a SplashBinding. mapBindings fills an eight-slot array from the id
 * map, and the constructor casts four of the slots into the base fields, tags the root with this
 * binding and requests a first bind. There are no variables or expressions, so the only binding
 * state is the dirty flag that hasPendingBindings reads and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SplashBindingImpl extends app.binding.SplashBinding {

    /**
     * Seven ids take slots 1 to 7; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.ivSplashBg, 1);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.icSplash, 2);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.progressBarSplash, 3);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.btnGetStarted, 4);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.adOverlay, 5);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.left_guide, 6);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.right_guide, 7);
    }

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 8 is the root slot 0 plus the seven id slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 5 is adOverlay, 4 is btnGetStarted,
        // 2 is icSplash and 3 is progressBarSplash. Each cast throws ClassCastException if the
        // layout's view has a different type.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones value that the field initializer set after super()
                // returned, leaving bit 0 so exactly one first bind is pending.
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
        // With nothing to push to views, clearing the flags under the lock is all a bind does
        // here; it ends the pending state.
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
