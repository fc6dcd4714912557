package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one row of a language list: the English name, the name in the language itself and the
 * mark of the current choice. Every field is final and set only in the constructor.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final RadioButton rbSelected;
    public final TextView tvLanguageName;
    public final TextView tvLocalName;

    public LanguageItemBinding(Object _bindingComponent, View _root, RadioButton rbSelected,
            TextView tvLanguageName, TextView tvLocalName) {
        super(_bindingComponent, _root);
        this.rbSelected = rbSelected;
        this.tvLanguageName = tvLanguageName;
        this.tvLocalName = tvLocalName;
    }

}
