/*
 * Declares the dividers, the five setting rows and the view model slot of the settings binding,
 * with setViewModel left abstract. A subclass passes the mapped views to the constructor,
 * implements setViewModel, and reads viewModel when a row is clicked.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Starts null. SettingsBindingImpl ignores row clicks until a view model is set.
     */
    public MainActivityViewModel viewModel;

    public final View divider1;

    public final View divider2;

    public final View divider4;

    public final View divider5;

    public final ConstraintLayout languageRow;

    public final ConstraintLayout privacyRow;

    public final ConstraintLayout rateRow;

    public final ConstraintLayout shareRow;

    public final ConstraintLayout termsRow;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Keeps the views exactly as passed. The caller chooses which array slot goes to which
     * parameter.
     */
    public SettingsBinding(Object _bindingComponent, View _root, View divider1, View divider2, View divider4, View divider5, ConstraintLayout languageRow, ConstraintLayout privacyRow, ConstraintLayout rateRow, ConstraintLayout shareRow, ConstraintLayout termsRow) {
        super(_bindingComponent, _root);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.languageRow = languageRow;
        this.privacyRow = privacyRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.termsRow = termsRow;
    }


    /**
     * The subclass stores the model, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
