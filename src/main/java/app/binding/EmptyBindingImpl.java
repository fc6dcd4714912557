/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. The constructor tags the
 * root with this binding and requests a rebind. executeBindings has nothing to set on views and
 * just clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class EmptyBindingImpl extends app.binding.EmptyBinding {

    public EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 with no id map gives a one-slot array that holds only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings zeroes the field.
                mDirtyFlags = 0x2L;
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
}
