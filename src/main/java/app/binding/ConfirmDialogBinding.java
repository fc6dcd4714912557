/*
 * Holds two text views, primaryText and secondaryText, as final fields that the constructor sets
 * once, after ViewDataBinding has taken the root view and binding component.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView primaryText;

    public final TextView secondaryText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ConfirmDialogBinding(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
