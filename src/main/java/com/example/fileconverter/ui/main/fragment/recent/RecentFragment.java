/*
 * Drives the recent files screen: a vertical file list, a horizontal row of file-type filters and
 * a search box, all tied to the view model held by the host activity. onViewCreated wires the
 * adapters and listeners, launches a coroutine that loads recent files and observes the view
 * model's file LiveData. applyFilter narrows allFiles by exact MIME type into filteredFiles.
 * submitList then sends that list to the adapter, or narrows filteredFiles by name when the search
 * box has text. Because a name search reads filteredFiles, that field must be set before
 * submitList runs.
 */
package com.example.fileconverter.ui.main.fragment.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.databinding.FragmentRecentBinding;
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel;

import app.ui.adapter.FileListAdapter;
import app.ui.adapter.FilterAdapter;

import fragmentbase.BindingFragment;
import fragments.FilesLoadedCallback;
import fragments.FilesObserver;
import fragments.FilterSelectListener;
import fragments.LoadRecentFiles;
import fragments.OnFileAction;
import fragments.OnFileClick;
import fragments.SearchTextWatcher;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.SearchClickListeners;

import app.model.FileItem;

import app.EventLogger;
import app.convert.FileHelper;
import app.convert.FileType;

public final class RecentFragment extends BindingFragment<FragmentRecentBinding> {
    public boolean isRefreshing = false;
    public ArrayList<FileItem> allFiles = new ArrayList<>();

    public static final int FILTER_NONE = 0;

    /**
     * Result of the type filter, and the list that name searches run on; in the no-filter and ALL
     * cases it is the allFiles list itself.
     */
    public ArrayList<FileItem> filteredFiles = new ArrayList<>();
    /**
     * Resolved MIME types from the last applyFilter branch, overwritten on each call; only the
     * WORD and EXCEL branches read secondMimeType.
     */
    public String firstMimeType = "", secondMimeType = "";
    /**
     * Empty means no type has been picked; applyFilter compares it with "ALL", "WORD", "HTML",
     * "EXCEL", "TXT" and "CSV", and sends any other value to the pdf branch.
     */
    public String selectedFilter = "";
    public FilterAdapter filterAdapter;

    /**
     * Created only in onViewCreated, so submitList and filterByName check it for null before use.
     */
    public FileListAdapter recentAdapter;
    public RecentFragment() {
        // Hands the base class the function that inflates this screen's binding.
        super(RecentFragmentInflater.INSTANCE);
    }

    // View model shared with the hosting activity
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new DefaultViewModelFactoryProvider(this)
    );

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Recolours the status bar as soon as the fragment attaches, before any view exists.
        getHostActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.backgroundColor2));
        setupLayout();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until a view is created again, any read of binding throws
        // NullPointerException.
        binding = null;
        Log.e("Condition","onDestroyView");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including right after the first
        // onViewCreated.
        refreshView();
    }

    @Override
    public void onPause() {
        // onPause always comes before onDestroyView, so binding is still set here; an empty search
        // box makes the next submitList show its list instead of running a name search.
        binding.searchEditText.setText("");
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("RecentFragment", "onSaveInstanceState: calld");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d("RecentFragment", "onViewStateRestored: called");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("RecentFragment", "onViewCreated: Recent Fragment called again");

        // The first getValue fetches the view model from the activity's store through the three
        // provider objects; it must be set before filesLive is read below through
        // binding.mViewModel.
        binding.setViewModel((MainActivityViewModel) mainViewModel.getValue());

        // Stays hidden until applyFilter or filterByName finds nothing to show.
        binding.emptyView.setVisibility(View.GONE);
        Activity activity = getHostActivity();

        recentAdapter = new FileListAdapter(activity, getHostActivity(), true, new OnFileClick(this), new OnFileAction(this, binding));

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(recentAdapter);

        Activity filterActivity = getHostActivity();
        ArrayList<FileType> filterModelList = new ArrayList<>();

        filterModelList.add(FileType.ALL);
        filterModelList.add(FileType.PDF);
        filterModelList.add(FileType.EXCEL);
        filterModelList.add(FileType.WORD);
        filterModelList.add(FileType.HTML);
        filterModelList.add(FileType.TXT);
        // The filter row shows these types in this order; applyFilter has no branch named PDF, so
        // that type is matched by its final else.
        filterModelList.add(FileType.CSV);

        filterAdapter = new FilterAdapter(filterActivity, filterModelList, new FilterSelectListener(binding, this));

        binding.filterRecyclerView.setHasFixedSize(true);
        binding.filterRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.filterRecyclerView.setAdapter(filterAdapter);

        binding.clearButton.setOnClickListener(SearchClickListeners.CLEAR_BUTTON_LISTENER);

        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Loading runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed, not when only its view is.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecentFiles(this, null));
        LiveData allFilesLive = binding.mViewModel.filesLive;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Bound to the view lifecycle owner, so the observer is removed in onDestroyView and a
        // recreated view adds a fresh one rather than a duplicate.
        allFilesLive.observe(owner, new FilesObserver(new FilesLoadedCallback(this, binding)));
        EventLogger.INSTANCE.logScreenView(requireContext(), "recent_screen", "recent_screen");
    }

    // Shows the loaded files of the selected type, or all of them when no type is selected
    public static void applyFilter(RecentFragment fragment) {
        // This branch only ever shows the empty view; hiding it is left to onViewCreated and the
        // filtered branch.
        if (fragment.selectedFilter.length() == 0){
            // This shares the allFiles list rather than copying it, so later name searches read
            // the same list; set first, as submitList searches it while search text is present.
            fragment.filteredFiles = fragment.allFiles;
            fragment.submitList(fragment.allFiles);
            if (fragment.allFiles.isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // A new list on each call, so for a single type filteredFiles no longer shares
            // allFiles.
            ArrayList<FileItem> fileModels = new ArrayList<>();
            if (fragment.selectedFilter.equals("ALL")){
                // ALL reuses the allFiles reference, the same as the no-filter case.
                fileModels = fragment.allFiles;
            }else if (fragment.selectedFilter.equals("WORD")){
                // requireNonNull throws NullPointerException if the platform MimeTypeMap has no
                // type for the extension.
                fragment.firstMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"));
                fragment.secondMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"));
                for (FileItem fileModel : fragment.allFiles) {
                    // Exact string match: an item is kept only if its mimeType equals the doc or
                    // the docx type, and each item's mimeType must be non-null because equals is
                    // called on it.
                    if ((fileModel.mimeType.equals(fragment.firstMimeType)) || (fileModel.mimeType.equals(fragment.secondMimeType))){
                        fileModels.add(fileModel);
                    }
                }
            }else if (fragment.selectedFilter.equals("HTML")){
                // Only one extension is mapped here, so only items of exactly the html type are
                // kept.
                String mimeTypeFromExtension = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"));
                fragment.firstMimeType = mimeTypeFromExtension;
                for (FileItem fileModel : fragment.allFiles) {
                    if (fileModel.mimeType.equals(fragment.firstMimeType)){
                        fileModels.add(fileModel);
                    }
                }
            }else if (fragment.selectedFilter.equals("EXCEL")){
                fragment.firstMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"));
                fragment.secondMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"));
                for (FileItem fileModel : fragment.allFiles) {
                    if ((fileModel.mimeType.equals(fragment.firstMimeType)) || (fileModel.mimeType.equals(fragment.secondMimeType))){
                        fileModels.add(fileModel);
                    }
                }
            }else if (fragment.selectedFilter.equals("TXT")){
                fragment.firstMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"));
                for (FileItem fileModel : fragment.allFiles) {
                    if (fileModel.mimeType.equals(fragment.firstMimeType)){
                        fileModels.add(fileModel);
                    }
                }
            }else if (fragment.selectedFilter.equals("CSV")){
                fragment.firstMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"));
                for (FileItem fileModel : fragment.allFiles) {
                    if (fileModel.mimeType.equals(fragment.firstMimeType)){
                        fileModels.add(fileModel);
                    }
                }
            }else {
                // Any other non-empty value lands here and keeps only items of the pdf type.
                fragment.firstMimeType = Objects.requireNonNull(MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"));
                for (FileItem fileModel : fragment.allFiles) {
                    if (fileModel.mimeType.equals(fragment.firstMimeType)){
                        fileModels.add(fileModel);
                    }
                }
            }
            // Set before submitList, because with search text present submitList ignores its
            // argument and searches filteredFiles.
            fragment.filteredFiles = fileModels;
            fragment.submitList(fileModels);
            // Example: if no item has the chosen type, the list is empty and the empty view shows;
            // a single match hides it again.
            if (!fileModels.isEmpty()){
                fragment.binding.emptyView.setVisibility(View.GONE);
            }else {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every filter change, in both branches.
        fragment.refreshView();
    }

    /**
     * Either hands fileItems to the adapter or, if the search box has text, runs filterByName on
     * filteredFiles and ignores fileItems.
     */
    public final void submitList(ArrayList<FileItem> fileItems) {
        // With the text "inv" this becomes filterByName("inv"); with empty text the list goes to
        // the adapter and the empty view is left as it was.
        if (!binding.searchEditText.getText().toString().equals("") && !TextUtils.isEmpty(binding.searchEditText.getText().toString())){
            filterByName(binding.searchEditText.getText().toString());
            return;
        }
        if (recentAdapter != null) {
            recentAdapter.submitList(fileItems);
        }
    }

    /**
     * Searches filteredFiles, not allFiles, so a query only covers items of the current type
     * filter; the empty view follows the size of the result.
     */
    public final void filterByName(String query) {
        if (filteredFiles != null) {
            ArrayList<FileItem> filteredList = FileHelper.filterByName(filteredFiles, query);
            // Example: a query that matches none of three filtered items gives an empty list and
            // shows the empty view.
            if (!filteredList.isEmpty()){
                binding.emptyView.setVisibility(View.GONE);
            }else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            if (recentAdapter != null) {
                recentAdapter.submitList(filteredList);
            }
        }
    }
}
