package adapters;

import android.view.View;
import android.widget.AdapterView;

import app.ui.adapter.DropdownSpinnerAdapter;
import app.binding.HomeBinding;
import models.ConversionItem;
import app.convert.FileHelper;
import app.convert.FileType;

import com.example.fileconverter.ui.fragments.HomeFragment;
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import java.util.Objects;

/**
 * Handles a pick from the conversion-format dropdown. The adapter and fragment are fixed at
 * construction.
 */
public final class FormatItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment fragment;
    public final DropdownSpinnerAdapter adapter;

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        g3.s_2.j(this.adapter, "$adapter");
        HomeFragment this$0 = this.fragment;
        int i2 = HomeFragment.DEFAULT_POSITION;
        g3.s_2.j(this$0, "this$0");
        ConversionItem conversionItem = (ConversionItem) this.adapter.getItem(i);
        w1.a_2 viewBindingRef = this$0.binding;
        g3.s_2.g(viewBindingRef);
        ((HomeBinding) viewBindingRef).searchLayout.setStartIconDrawable(f0.f_2.a_2.a(this$0.k0().getResources(), conversionItem == null ? null : conversionItem.iconRes, null));
        MainActivityViewModel mainViewModel = this$0.getMainViewModel();
        Objects.requireNonNull(mainViewModel);
        FileHelper companion = FileHelper.INSTANCE;
        // The pick is stored in FileHelper.cachedHelper before branching, replacing any earlier
        // choice.
        FileHelper.cachedHelper = conversionItem;
        FileType fileType = conversionItem == null ? null : conversionItem.fileType;
        g3.s_2.g(fileType);
        // Image formats set FileHelper.encrypt and open the picker. Other formats reload the file
        // list filtered to the chosen type.
        if (companion.isImageType(fileType)) {
            FileHelper.encrypt = true;
            this$0.pickFiles(conversionItem);
        } else {
            this$0.getMainViewModel().loadFilteredFiles(conversionItem.fileType);
        }
        // Runs after both branches.
        companion.toggleKeyboard(this$0.k0());
    }

    public FormatItemClickListener(DropdownSpinnerAdapter adapter, HomeFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

}
