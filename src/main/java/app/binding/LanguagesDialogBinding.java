package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the settings screen's language dialog: the list of languages. The field is final and set
 * only in the constructor.
 */
public abstract class LanguagesDialogBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final RecyclerView recyclerView;

    public LanguagesDialogBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.recyclerView = recyclerView;
    }

}
