package app.conversion;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivitySplash;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import adapters.HomeSortChangeHandler;
import app.binding.HomeBinding;
import app.convert.DialogHelper;
import app.convert.FileHelper;
import app.convert.SingleUseHolder;
import app.model.ConversionItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One handler serving several callback roles; what host holds depends on the role, so each method
 * casts it to the type that role expects.
 */
public final class HomeEventHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, Observer {
    public final Object host;

    /**
     * The splash's consent update succeeded (host is the ActivitySplash): the consent form is shown
     * if one is required, and ConsentSuccessListener goes on when it is dismissed.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ActivitySplash activity = (ActivitySplash) this.host;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentSuccessListener(activity));
    }

    public HomeEventHandler(Object host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        // host must be a HomeFragment and obj a SingleUseHolder wrapping a clicked view id.
        HomeFragment homeFragment = (HomeFragment) this.host;
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Integer num = (Integer) singleUseHolder.take();
        // An empty holder means there is nothing to handle, so the event is dropped.
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        // Dispatch on view id: selected file layout, sorting, search and search back. Any other id
        // is ignored.
        if (intValue != R.id.selectedFileLayout) {
            if (intValue != R.id.btnSorting) {
                if (intValue != R.id.btnSearch) {
                    if (intValue == R.id.btnSearchBack) {
                        HomeBinding homeBinding = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.searchField.setText("");
                        HomeBinding homeBinding2 = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding2);
                        // 4 is INVISIBLE, which keeps the bar's layout space; 0 is VISIBLE.
                        homeBinding2.headerLayout.setVisibility(4);
                        HomeBinding homeBinding3 = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding3);
                        homeBinding3.emptyLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                Collection collection = homeFragment.recentFiles;
                // A null or empty recent list only shows a toast, and the search bar stays hidden.
                if (collection == null || collection.isEmpty()) {
                    String string = homeFragment.getString(R.string.can_not_search_empty_list);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.can_not_search_empty_list)");
                    homeFragment.showToast(string);
                    return;
                }
                HomeBinding homeBinding4 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding4);
                EditText editText = homeBinding4.searchField;
                HomeBinding homeBinding5 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding5);
                editText.setSelection(homeBinding5.searchField.getText().length());
                HomeBinding homeBinding6 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding6);
                homeBinding6.searchField.setText("");
                HomeBinding homeBinding7 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding7);
                homeBinding7.headerLayout.setVisibility(0);
                HomeBinding homeBinding8 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding8);
                homeBinding8.emptyLayout.setVisibility(4);
                HomeBinding homeBinding9 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding9);
                // The field is focused before the keyboard is requested for it. Flag 1 is
                // SHOW_IMPLICIT.
                homeBinding9.searchField.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) homeFragment.requireActivity().getSystemService("input_method");
                // Without the input service the search bar is still shown, just with no keyboard.
                if (inputMethodManager == null) {
                    return;
                }
                HomeBinding homeBinding10 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding10);
                inputMethodManager.showSoftInput(homeBinding10.searchField, 1);
                return;
            }
            DialogHelper.showSortDialog(homeFragment.requireActivity(), homeFragment.requireActivity(), new HomeSortChangeHandler(homeFragment));
            return;
        }
        FileHelper fileHelper = FileHelper.INSTANCE;
        // Static flag, so it stays set for every later use of FileHelper, not only this pick.
        FileHelper.encrypt = true;
        ConversionItem selectedItem = homeFragment.getMainViewModel().getSelectedItem();
        Unit unit = null;
        if (selectedItem != null) {
            // Type 1 goes through pickFiles. Any other type opens the system picker limited to the
            // item's MIME types.
            if (selectedItem.type == 1) {
                homeFragment.pickFiles(selectedItem);
            } else {
                String[] strArr = new String[0];
                Iterator it = selectedItem.files.list.iterator();
                // The array grows by one per entry; three types give lengths 1, 2, then 3. The
                // negative-index branch is reached only if the counter overflows.
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    Intrinsics.checkNotNull(str);
                    int length = strArr.length;
                    strArr = (String[]) Arrays.copyOf(strArr, length + 1);
                    strArr[length] = str;
                    index = nextIndex;
                }
                Intent intent = new Intent();
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
                // Only a single file may be picked.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                intent.setAction("android.intent.action.GET_CONTENT");
                homeFragment.filePickerLauncher.launch(intent);
            }
            // unit is set only when an item is selected; staying null means no format was chosen,
            // which shows a toast.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            String string2 = homeFragment.getString(R.string.choose_conversion_format);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.choose_conversion_format)");
            homeFragment.showToast(string2);
        }
    }
}
