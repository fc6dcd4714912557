/*
 * Serves two hosts through one object. As a consent-info listener its host is an ActivitySplash,
 * and as a LiveData Observer its host is a HomeFragment. onChanged receives a SingleUseHolder that
 * carries a clicked view id and takes the id out before acting on it. The id picks the action:
 * open or close the search bar, open the sort dialog, or start choosing a file for the conversion
 * selected in the fragment's MainViewModel. Because host is cast to the type each callback
 * expects, each instance must be registered only for the callback that matches its host.
 */
package app.conversion;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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

public final class HomeEventHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, Observer {
    public final Object host;

    /**
     * The splash's consent update succeeded (host is the ActivitySplash): the consent form is shown
     * if one is required, and ConsentFormDismissedListener goes on when it is dismissed.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ActivitySplash activity = (ActivitySplash) this.host;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissedListener(activity));
    }

    public HomeEventHandler(Object host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = (HomeFragment) this.host;
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null from take() means there is no click to act on, and nothing happens.
        Integer clickedId = (Integer) singleUseHolder.take();
        if (clickedId == null) {
            return;
        }
        int viewId = clickedId.intValue();
        // Read the nested checks from the outside in. selectedFileLayout falls through to the
        // file-picking code at the end, btnSorting to the sort dialog, btnSearch to opening search
        // and btnSearchBack to closing it. Any other id is ignored.
        if (viewId != R.id.selectedFileLayout) {
            if (viewId != R.id.btnSorting) {
                if (viewId != R.id.btnSearch) {
                    if (viewId == R.id.btnSearchBack) {
                        HomeBinding homeBinding = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        // The query is emptied before the search bar is hidden and the top bar
                        // comes back.
                        homeBinding.searchField.setText("");
                        HomeBinding homeBinding2 = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding2);
                        homeBinding2.searchBar.setVisibility(View.INVISIBLE);
                        HomeBinding homeBinding3 = (HomeBinding) homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding3);
                        homeBinding3.topBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                Collection collection = homeFragment.recentFiles;
                // Search does not open on a null or empty recent-files list; a toast is shown
                // instead.
                if (collection == null || collection.isEmpty()) {
                    String emptyListMessage = homeFragment.getString(R.string.can_not_search_empty_list);
                    Intrinsics.checkNotNullExpressionValue(emptyListMessage, "getString(R.string.can_not_search_empty_list)");
                    homeFragment.showToast(emptyListMessage);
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
                // When search opens, the field starts empty and the search bar takes the top bar's
                // place. The field gets focus before the keyboard is asked for, because
                // showSoftInput acts on the focused view.
                homeBinding6.searchField.setText("");
                HomeBinding homeBinding7 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding7);
                homeBinding7.searchBar.setVisibility(View.VISIBLE);
                HomeBinding homeBinding8 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding8);
                homeBinding8.topBar.setVisibility(View.INVISIBLE);
                HomeBinding homeBinding9 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding9);
                homeBinding9.searchField.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) homeFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input method service is not available, the search bar stays open without
                // a keyboard.
                if (inputMethodManager == null) {
                    return;
                }
                HomeBinding homeBinding10 = (HomeBinding) homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding10);
                inputMethodManager.showSoftInput(homeBinding10.searchField, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            // The result of the sort dialog goes to HomeSortChangeHandler, which keeps a reference
            // to the fragment.
            DialogHelper.showSortDialog(homeFragment.requireActivity(), homeFragment.requireActivity(), new HomeSortChangeHandler(homeFragment));
            return;
        }
        // The flag is set before the selected item is checked, so it is set even when only the
        // choose-format toast follows.
        FileHelper.skipNextAppOpenAd = true;
        ConversionItem selectedItem = homeFragment.getMainViewModel().getSelectedItem();
        // unit stays null only when no conversion item is selected, which leads to the toast
        // below.
        Unit unit = null;
        if (selectedItem != null) {
            // Items of type 1 go to the fragment's own pickFiles. Every other type builds a
            // GET_CONTENT intent from the item's list of MIME types.
            if (selectedItem.type == 1) {
                homeFragment.pickFiles(selectedItem);
            } else {
                // The array grows by one slot per MIME type through Arrays.copyOf and keeps list
                // order. For example, a two-entry list takes it from length 0 to 1 to 2.
                String[] mimeTypes = new String[0];
                Iterator it = selectedItem.files.list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index only counts elements. A negative value means the count overflowed, and
                    // the loop throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String mimeType = (String) next;
                    Intrinsics.checkNotNull(mimeType);
                    int length = mimeTypes.length;
                    mimeTypes = (String[]) Arrays.copyOf(mimeTypes, length + 1);
                    mimeTypes[length] = mimeType;
                    index = nextIndex;
                }
                Intent intent = new Intent();
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                intent.setAction("android.intent.action.GET_CONTENT");
                // The picked file comes back through the result callback of the fragment's
                // filePickerLauncher.
                homeFragment.filePickerLauncher.launch(intent);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            String chooseFormatMessage = homeFragment.getString(R.string.choose_conversion_format);
            Intrinsics.checkNotNullExpressionValue(chooseFormatMessage, "getString(R.string.choose_conversion_format)");
            homeFragment.showToast(chooseFormatMessage);
        }
    }
}
