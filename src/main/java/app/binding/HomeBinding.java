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

/**
 * Holds the home screen's fifteen views plus the view model. Every view field is final and set
 * only in the constructor.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final FrameLayout adContainer;
    public final LinearLayout bottomBar;
    public final RecyclerView mainList;
    public final ImageButton menuButton;
    public final ImageButton backButton;
    public final ImageButton moreButton;
    public final EditText searchField;
    public final RecyclerView filesList;
    public final TextInputLayout searchLayout;
    public final MotionLayout motionLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final TextView titleText;
    public final TextView emptyText;

    /**
     * Stays null until setViewModel is called.
     */
    public MainActivityViewModel viewModel;

    /**
     * Views must be passed in parameter order. Several share a type, such as mainList and
     * filesList, the three ImageButtons, and the two RelativeLayouts, so swapped arguments still
     * compile and bind the wrong views.
     */
    public HomeBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
            LinearLayout bottomBar, RecyclerView mainList, ImageButton menuButton, ImageButton backButton,
            ImageButton moreButton, EditText searchField, RecyclerView filesList, TextInputLayout searchLayout,
            MotionLayout motionLayout, RelativeLayout headerLayout, ConstraintLayout contentLayout,
            RelativeLayout emptyLayout, TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root);
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
        this.mainList = mainList;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.searchField = searchField;
        this.filesList = filesList;
        this.searchLayout = searchLayout;
        this.motionLayout = motionLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Inflates fragment_home (the generated binding's static inflate).
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    /**
     * Implementations store the model and mark it dirty for the next rebind.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
