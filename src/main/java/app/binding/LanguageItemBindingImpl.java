package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LanguageItemBindingImpl extends app.binding.LanguageItemBinding {

    /**
     * Slots follow the layout order: tvLanguageName 1, tvLocalName 2, rbSelected 3. Slot 0 is the
     * root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvLanguageName, 1);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.tvLocalName, 2);
        sViewsWithIds.put(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.rbSelected, 3);
    }

    public LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the highest slot, 3 for rbSelected, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes the first rebind run.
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
        // Nothing is bound here, so running the bindings only clears the flags.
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
