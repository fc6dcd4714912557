/*
 * Handles a pick in the home screen's conversion-format dropdown. It reads the ConversionItem at
 * the clicked position, shows that item's icon as the format field's start icon and records it as
 * the current conversion. It then either launches the fragment's file picker for image formats or
 * asks the view model for files of that type. The soft keyboard is hidden last, whichever branch
 * ran.
 */
package adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.DropdownSpinnerAdapter;
import app.binding.HomeBinding;
import app.model.ConversionItem;
import app.convert.FileHelper;
import app.convert.FileType;

import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FormatItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment fragment;
    public final DropdownSpinnerAdapter adapter;

    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this.adapter, "$adapter");
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The item is looked up by position alone; the view and id arguments are not used.
        ConversionItem conversionItem = (ConversionItem) this.adapter.getItem(position);
        ViewBinding viewBindingRef = fragment.binding;
        // Throws if the fragment's binding is null, before anything is changed.
        Intrinsics.checkNotNull(viewBindingRef);
        ((HomeBinding) viewBindingRef).formatInputLayout.setStartIconDrawable(ResourcesCompat.getDrawable(fragment.requireActivity().getResources(), conversionItem == null ? null : conversionItem.iconRes, null));
        MainActivityViewModel mainViewModel = fragment.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        FileHelper companion = FileHelper.INSTANCE;
        // The pick is stored in FileHelper.selectedConversion before branching, replacing any earlier
        // choice.
        FileHelper.selectedConversion = conversionItem;
        FileType fileType = conversionItem == null ? null : conversionItem.fileType;
        // A missing fileType fails here after the start icon and FileHelper.selectedConversion
        // have already been updated, so neither branch runs.
        Intrinsics.checkNotNull(fileType);
        // Image formats set FileHelper.skipNextAppOpenAd and open the picker. Other formats reload the file
        // list filtered to the chosen type.
        if (companion.isImageType(fileType)) {
            FileHelper.skipNextAppOpenAd = true;
            fragment.pickFiles(conversionItem);
        } else {
            fragment.getMainViewModel().loadFilteredFiles(conversionItem.fileType);
        }
        // This runs after either the picker launch or the reload request.
        companion.hideSoftKeyboard(fragment.requireActivity());
    }

    public FormatItemClickListener(DropdownSpinnerAdapter adapter, HomeFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

}
