/*
 * Binds the language dialog layout: mapBindings fills a three-slot array from the root's views,
 * and the private constructor hands the list in slot 2 to the base class and tags the root with
 * this binding. No variables are bound, so the one dirty flag only marks whether the first
 * executeBindings has run yet.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LanguagesDialogBindingImpl extends app.binding.LanguagesDialogBinding {

    /**
     * The title takes slot 1 and has no field; recyclerView takes slot 2. Slot 0 is the root
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvLanguagesTitle, 1);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.recyclerView, 2);
    }

    public LanguagesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private LanguagesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tag under the dataBinding id is where the data-binding library looks up an inflated
        // view's binding.
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0x1 is the only flag; it keeps hasPendingBindings true until
                // executeBindings clears it under the same lock.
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
