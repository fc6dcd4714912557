/*
 * Binds the settings layout to a MainActivityViewModel so that each of five rows forwards its
 * clicks to onViewClick. The constructor maps the tree into a 29-slot array, hands four dividers
 * and five rows to SettingsBinding, and builds one ClickListenerCallback per row. It then sets
 * only the listener bit and requests a rebind, and executeBindings uses that bit to attach the
 * five listeners. Clicks go through onClick by id, and the view model is read at click time.
 * mDirtyFlags is shared by setViewModel, executeBindings and hasPendingBindings, each of which
 * accesses it under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.callback.ClickListenerCallback;

public final class SettingsBindingImpl extends SettingsBinding implements ClickListenerCallback.ClickHandler {
    /**
     * Maps layout ids to slots 6 to 28, with the dividers at 11, 15, 22 and 26. Slots 0 to 5, the
     * root and the five rows, are not listed, and their plain tags are nulled after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.icLangs, 8);
        sViewsWithIds.put(R.id.tvLangs, 9);
        sViewsWithIds.put(R.id.tvLangsMsg, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.icShare, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.tvShareMsg, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.icRate, 16);
        sViewsWithIds.put(R.id.tvRate, 17);
        sViewsWithIds.put(R.id.tvRateMsg, 18);
        sViewsWithIds.put(R.id.icPrivacy, 19);
        sViewsWithIds.put(R.id.tvPrivacy, 20);
        sViewsWithIds.put(R.id.tvPrivacyMsg, 21);
        sViewsWithIds.put(R.id.divider4, 22);
        sViewsWithIds.put(R.id.icTerms, 23);
        sViewsWithIds.put(R.id.tvTerms, 24);
        sViewsWithIds.put(R.id.tvTermsMsg, 25);
        sViewsWithIds.put(R.id.divider5, 26);
        sViewsWithIds.put(R.id.left_guide, 27);
        sViewsWithIds.put(R.id.right_guide, 28);
    }

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 is one past 28, the highest slot the id table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sViewsWithIds));
    }

    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows come from slots out of field order: languageRow 1, shareRow 2, rateRow 3, privacyRow 4,
        // termsRow 5.
        super(bindingComponent, root
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // Nulls the plain tags of the rows and the root once mapping has read them.
        this.languageRow.setTag(null);
        this.privacyRow.setTag(null);
        this.rateRow.setTag(null);
        this.shareRow.setTag(null);
        this.termsRow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        // Stores the binding on the root so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Each row's click id equals its slot: languageRow 1, shareRow 2, rateRow 3, privacyRow 4, termsRow
        // 5.
        termsClickCallback = new ClickListenerCallback(this,5);
        rateClickCallback = new ClickListenerCallback(this,3);
        languageClickCallback = new ClickListenerCallback(this,1);
        privacyClickCallback = new ClickListenerCallback(this,4);
        shareClickCallback = new ClickListenerCallback(this,2);
        // Only bit 0x2 is set, so the first executeBindings() pass attaches all five row
        // listeners.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The listeners are attached later, when this request reaches executeBindings.
        requestRebind();
    }

    // This is used to differentiate between various click callbacks.
    public final ClickListenerCallback termsClickCallback;
    public final ClickListenerCallback rateClickCallback;
    public final ClickListenerCallback languageClickCallback;
    public final ClickListenerCallback privacyClickCallback;
    public final ClickListenerCallback shareClickCallback;
    /**
     * Every id from 1 to 5 calls onViewClick with the tapped row. For example, tapping rateRow
     * fires callback 3, takes case 3 and passes rateRow. An id outside 1 to 5 does nothing.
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
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(view);
                }
                break;
            }
        }
    }

    /**
     * The initial value of -1 has every bit set, and the constructor narrows it to 2 so the first
     * pass attaches the listeners.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes and zeroes the flags under one lock, so bits set afterwards wait for the next pass.
     * Only 0x2 matters: flags 2 or 3 attach all five row listeners, and flags 1 attaches none.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.languageRow.setOnClickListener(languageClickCallback);
            this.privacyRow.setOnClickListener(privacyClickCallback);
            this.rateRow.setOnClickListener(rateClickCallback);
            this.shareRow.setOnClickListener(shareClickCallback);
            this.termsRow.setOnClickListener(termsClickCallback);
        }
    }

    /**
     * Returns true whenever a bit is set, including bit 0x1 from setViewModel, which no pass acts
     * on.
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
     * The rows need no rebinding, because their listeners look up this.viewModel on each click. A
     * new model therefore applies to the next tap.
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
