/*
 * Base for a binding that holds seven views and a view model reference. The views are final and
 * are set once by the subclass constructor. The model can be replaced later through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

public abstract class FileConversionBinding extends ViewDataBinding {

    public final View adOverlay;
    public final LinearLayout adView;
    public final ImageButton btnBackConversion;
    public final TextView subtitleText;
    public final ImageView icFileType;
    public final TextView tvFileName;
    public final TextView tvFileSize;

    /**
     * Not final and starts null. The subclass's onClick reads it at click time, so a later
     * setViewModel changes click handling without touching any view.
     */
    public MainActivityViewModel mViewModel;

    public FileConversionBinding(Object _bindingComponent, View _root, View adOverlay,
            LinearLayout adView, ImageButton btnBackConversion, TextView subtitleText, ImageView icFileType,
            TextView tvFileName, TextView tvFileSize) {
        super(_bindingComponent, _root);
        this.adOverlay = adOverlay;
        this.adView = adView;
        this.btnBackConversion = btnBackConversion;
        this.subtitleText = subtitleText;
        this.icFileType = icFileType;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    /**
     * The one implementation shown stores the model in mViewModel and marks it dirty.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
