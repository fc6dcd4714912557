/*
 * Declares the view fields and the view model slot of the recent-files binding, together with the
 * abstract setViewModel. A subclass hands the views from its mapped array to the constructor,
 * which stores them in final fields. The subclass implements setViewModel to fill viewModel, and
 * its click handling reads that field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

public abstract class RecentFilesBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Starts null because it has no initializer. RecentFilesBindingImpl ignores clicks while it is
     * null and reads it anew on each click.
     */
    public MainActivityViewModel viewModel;

    public final LinearLayout adLayout;

    public final ImageButton searchBackButton;

    public final ImageButton searchButton;

    public final ImageButton sortingButton;

    public final EditText searchEditText;

    public final RecyclerView filtersRecyclerView;

    public final RecyclerView recentFilesRecyclerView;

    public final RelativeLayout searchBar;

    public final RelativeLayout topBar;

    public final TextView noRecentFilesText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores each view as passed, with no null check, after ViewDataBinding has taken the root
     * view.
     */
    public RecentFilesBinding(Object _bindingComponent, View _root, LinearLayout adLayout, ImageButton searchBackButton, ImageButton searchButton, ImageButton sortingButton, EditText searchEditText, RecyclerView filtersRecyclerView, RecyclerView recentFilesRecyclerView, RelativeLayout searchBar, RelativeLayout topBar, TextView noRecentFilesText) {
        super(_bindingComponent, _root);
        this.adLayout = adLayout;
        this.searchBackButton = searchBackButton;
        this.searchButton = searchButton;
        this.sortingButton = sortingButton;
        this.searchEditText = searchEditText;
        this.filtersRecyclerView = filtersRecyclerView;
        this.recentFilesRecyclerView = recentFilesRecyclerView;
        this.searchBar = searchBar;
        this.topBar = topBar;
        this.noRecentFilesText = noRecentFilesText;
    }


    /**
     * RecentFilesBindingImpl assigns the field, sets dirty bit 0x1, notifies BR.viewModel and
     * requests a rebind.
     */
    public abstract void setViewModel(MainActivityViewModel viewModel);
}
