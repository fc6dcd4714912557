/*
 * Base for the binding of the fragment_home layout. It holds fifteen views that a subclass finds
 * and a view model reference, and it offers a static inflate that builds the binding straight from
 * the layout. The view fields never change after construction, while the model sits in a plain
 * mutable field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HomeBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Each of the fifteen view fields is final and is assigned exactly once by the constructor
     * below.
     */
    public final FrameLayout adContainer;
    public final LinearLayout adLayout;
    public final RecyclerView allFilesRecyclerView;
    public final ImageButton searchButton;
    public final ImageButton searchBackButton;
    public final ImageButton sortingButton;
    public final EditText searchField;
    public final RecyclerView filtersRecyclerView;
    public final TextInputLayout formatInputLayout;
    public final MotionLayout motionLayout;
    public final RelativeLayout searchBar;
    public final ConstraintLayout selectedFileLayout;
    public final RelativeLayout topBar;
    public final TextView noRecentFilesText;
    public final TextView titleText;

    /**
     * Unlike the view fields, this is mutable and starts null. This class never assigns it.
     */
    public MainActivityViewModel viewModel;

    /**
     * Views must be passed in parameter order. Several share a type, such as allFilesRecyclerView and
     * filtersRecyclerView, the three ImageButtons, and the two RelativeLayouts, so swapped arguments still
     * compile and bind the wrong views.
     */
    public HomeBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
            LinearLayout adLayout, RecyclerView allFilesRecyclerView, ImageButton searchButton, ImageButton searchBackButton,
            ImageButton sortingButton, EditText searchField, RecyclerView filtersRecyclerView, TextInputLayout formatInputLayout,
            MotionLayout motionLayout, RelativeLayout searchBar, ConstraintLayout selectedFileLayout,
            RelativeLayout topBar, TextView noRecentFilesText, TextView titleText) {
        super(_bindingComponent, _root);
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.allFilesRecyclerView = allFilesRecyclerView;
        this.searchButton = searchButton;
        this.searchBackButton = searchBackButton;
        this.sortingButton = sortingButton;
        this.searchField = searchField;
        this.filtersRecyclerView = filtersRecyclerView;
        this.formatInputLayout = formatInputLayout;
        this.motionLayout = motionLayout;
        this.searchBar = searchBar;
        this.selectedFileLayout = selectedFileLayout;
        this.topBar = topBar;
        this.noRecentFilesText = noRecentFilesText;
        this.titleText = titleText;
    }

    /**
     * Inflates fragment_home (the generated binding's static inflate).
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class tied to R.layout.fragment_home, and the generic
        // return type is inferred as HomeBinding. That binding must therefore extend HomeBinding,
        // or the return throws ClassCastException. With attachToRoot true the inflated view is
        // added to root; with false, root only supplies layout parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
