/*
 * Shows the recent-files list with a row of file-type filters and a search box, backed by the
 * activity-scoped MainActivityViewModel. onViewCreated binds the view model, registers LiveData
 * observers on the view lifecycle, builds the vertical file adapter and the horizontal filter
 * adapter, then asks the view model to refresh. Lists reach the adapter through updateList, which
 * defers to filterByQuery whenever the search box holds text; sortItems orders a list by name,
 * date or size and also ends in updateList. A loading dialog opened in onAttach is closed in
 * onResume.
 */
package com.example.fileconverter.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FileListAdapter;
import app.ui.adapter.FilterAdapter;

import adapters.FileOptionsDialogHandler;
import adapters.HiltRecentBaseFragment;
import adapters.OpenFileAction;
import adapters.RecentFilterChangeHandler;
import adapters.RecentListObserver;
import adapters.RecentRenameHandler;
import adapters.RecentToolbarObserver;
import adapters.RecentAdVisibilityObserver;
import adapters.RecentSearchTextWatcher;

import app.ads.NativeAdLoader;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import app.convert.FileHelper;
import app.convert.FileType;

import app.binding.RecentFilesBinding;

import kotlin.collections.CollectionsKt;

import app.model.FileItem;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RecentFragment extends HiltRecentBaseFragment<RecentFilesBinding> {
    /**
     * Null until onViewCreated; filterByQuery and updateList skip the adapter update while it is
     * null.
     */
    public FileListAdapter verticalAdapter;
    /**
     * Created in onViewCreated from fileHelper.getFileTypes(), with RecentFilterChangeHandler as
     * its callback.
     */
    public FilterAdapter horizontalAdapter;
    /**
     * Source list for search filtering; while it is null filterByQuery changes nothing, not even
     * the no-results text.
     */
    public ArrayList<FileItem> allItems;
    public boolean ascending;
    public FileType selectedFileType;
    /**
     * Built from the three producer classes below, which all read from requireActivity() of this
     * fragment.
     */
    public final ViewModelLazy mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new RecentFragmentViewModelStoreProducer(this), new RecentFragmentCreationExtrasProducer(this), new RecentFragmentViewModelFactoryProducer(this));
    /**
     * Starts at -1, which sortItems treats like any value outside 0 to 2: it returns without
     * updating the list.
     */
    public int selectedSortMode = -1;

    @Override
    public final void onResume() {
        super.onResume();
        // Closes the loading dialog that onAttach() opened.
        dismissLoadingDialog();
    }

    /**
     * Clearing the query here means the next updateList shows the list it is given instead of
     * re-filtering by a stale query.
     */
    @Override
    public final void onStop() {
        ((RecentFilesBinding) this.binding).searchEditText.setText("");
        super.onStop();
    }

    /**
     * Gives the base class the shared inflater for fragment_recent.
     */
    public RecentFragment() {
        super(RecentFragmentBindingInflater.INSTANCE);
    }

    /**
     * The first call resolves the lazy through the three producers, which call requireActivity(),
     * so it throws if the fragment is not attached.
     */
    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.mainViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stays up until onResume() dismisses it.
        showLoadingDialog();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // nativeAd is a static field, so this resets it for every reader of NativeAdLoader, not
        // only this fragment.
        NativeAdLoader.nativeAd = null;
        ((RecentFilesBinding) this.binding).setViewModel(getViewModel());
        FileHelper fileHelper = FileHelper.INSTANCE;
        // All observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view does not stack duplicates.
        FileHelper.booleanLiveData.observe(getViewLifecycleOwner(), new RecentAdVisibilityObserver(this, 0));
        // Filtered file lists from the view model arrive in RecentListObserver.
        getViewModel().getFilteredFilesLiveData().observe(getViewLifecycleOwner(), new RecentListObserver(this));
        getViewModel().getClickEvent().observe(getViewLifecycleOwner(), new RecentToolbarObserver(this));
        getViewModel().getMessageLiveData().observe(getViewLifecycleOwner(), new RecentRenameHandler(this));
        ((RecentFilesBinding) this.binding).noRecentFilesText.setVisibility(View.GONE);
        // The adapter receives the host activity twice plus true; item taps go to OpenFileAction
        // and the second callback is FileOptionsDialogHandler.
        Activity activity = getHostActivity();
        Activity activity2 = getHostActivity();
        OpenFileAction openFileAction = new OpenFileAction(this);
        FileOptionsDialogHandler optionsHandler = new FileOptionsDialogHandler(this);
        this.verticalAdapter = new FileListAdapter(activity, activity2, true, openFileAction, optionsHandler);
        ((RecentFilesBinding) this.binding).recentFilesRecyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((RecentFilesBinding) this.binding).recentFilesRecyclerView;
        getHostActivity();
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        ((RecentFilesBinding) this.binding).recentFilesRecyclerView.setAdapter(this.verticalAdapter);
        Activity filterActivity = getHostActivity();
        ArrayList<FileType> fileTypes = fileHelper.getFileTypes();
        RecentFilterChangeHandler handler = new RecentFilterChangeHandler(this);
        this.horizontalAdapter = new FilterAdapter(filterActivity, fileTypes, handler);
        ((RecentFilesBinding) this.binding).filtersRecyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = ((RecentFilesBinding) this.binding).filtersRecyclerView;
        getHostActivity();
        // Horizontal layout so the filter items scroll sideways.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((RecentFilesBinding) this.binding).filtersRecyclerView.setAdapter(this.horizontalAdapter);
        // Called once the observers and both adapters are in place.
        getViewModel().scheduleRefreshDefault();
        ((RecentFilesBinding) this.binding).searchEditText.addTextChangedListener(new RecentSearchTextWatcher(this));
    }

    /**
     * Case-insensitive prefix match of item names against searchText, keeping allItems order; e.g.
     * query 'Rep' keeps 'report.pdf' but drops 'my_report.pdf'. The matches replace the adapter's
     * items and the no-results text is toggled.
     */
    public final void filterByQuery(String searchText) {
        ArrayList<FileItem> items = this.allItems;
        if (items != null) {
            ArrayList<FileItem> matches = new ArrayList<>();
            Iterator<FileItem> it = items.iterator();
            while (it.hasNext()) {
                FileItem item = it.next();
                String itemName = item.name.toLowerCase(Locale.ROOT);
                // Names and the query are both lowercased with Locale.ROOT.
                String query = searchText.toLowerCase(Locale.ROOT);
                // startsWith, not contains: text in the middle of a name does not match.
                if (itemName.startsWith(query)) {
                    matches.add(item);
                }
            }
            ArrayList<FileItem> results = matches;
            // The no-results text shows (VISIBLE) only when nothing matches; otherwise it is
            // hidden (GONE).
            if (!results.isEmpty()) {
                ((RecentFilesBinding) this.binding).noRecentFilesText.setVisibility(View.GONE);
            } else {
                ((RecentFilesBinding) this.binding).noRecentFilesText.setVisibility(View.VISIBLE);
            }
            FileListAdapter fileListAdapter = this.verticalAdapter;
            if (fileListAdapter != null) {
                // The new list is assigned directly and the whole adapter is redrawn with
                // notifyDataSetChanged.
                fileListAdapter.items = results;
                fileListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * While the search box holds text, arrayList is ignored and allItems is filtered by the query
     * instead, so a sorted list passed in will not show until the query is cleared.
     */
    public final void updateList(ArrayList<FileItem> arrayList) {
        // An active search query takes precedence over the given list
        if (!((RecentFilesBinding) this.binding).searchEditText.getText().toString().equals("") && !TextUtils.isEmpty(((RecentFilesBinding) this.binding).searchEditText.getText().toString())) {
            filterByQuery(((RecentFilesBinding) this.binding).searchEditText.getText().toString());
            return;
        }
        FileListAdapter fileListAdapter = this.verticalAdapter;
        if (fileListAdapter != null) {
            fileListAdapter.items = arrayList;
            fileListAdapter.notifyDataSetChanged();
        }
    }

    // Sort mode 0 sorts by name, 1 by date, 2 by size; other modes are ignored
    public final void sortItems(int sortMode, boolean ascending, ArrayList<FileItem> arrayList) {
        // A null list makes every mode return without calling updateList. Otherwise the sortedWith
        // result is copied into a fresh ArrayList. ascending selects the comparator for that
        // direction.
        ArrayList theCopy;
        // Example: sortMode 2 with ascending false uses SizeDescendingComparator, so an item of
        // size 500 lands before one of size 100.
        switch (sortMode) {
            case 0:
                if (ascending) {
                    if (arrayList != null) {
                        // sortedWith leaves arrayList untouched and returns a new list, sorted
                        // stably, so items with equal keys keep their input order.
                        List sorted = CollectionsKt.sortedWith(arrayList, new NameAscendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                } else {
                    if (arrayList != null) {
                        List sorted2 = CollectionsKt.sortedWith(arrayList, new NameDescendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted2, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                }
                // updateList may still discard this sorted list if a search query is active.
                updateList(theCopy);
                return;
            case 1:
                if (ascending) {
                    if (arrayList != null) {
                        List sorted3 = CollectionsKt.sortedWith(arrayList, new DateAscendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted3, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                } else {
                    if (arrayList != null) {
                        List sorted4 = CollectionsKt.sortedWith(arrayList, new DateDescendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted4, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                }
                updateList(theCopy);
                return;
            case 2:
                if (ascending) {
                    if (arrayList != null) {
                        List sorted5 = CollectionsKt.sortedWith(arrayList, new SizeAscendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted5, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                } else {
                    if (arrayList != null) {
                        List sorted6 = CollectionsKt.sortedWith(arrayList, new SizeDescendingComparator<>());
                        theCopy = new ArrayList();
                        CollectionsKt.toCollection(sorted6, theCopy);
                    } else {
                        theCopy = null;
                    }
                    if (theCopy == null) {
                        return;
                    }
                }
                updateList(theCopy);
                return;
            // Any mode outside 0 to 2 leaves the displayed list as it is.
            default:
                return;
        }
    }
}
