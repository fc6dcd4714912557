package app.conversion;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.fragments.HomeFragment;

import adapters.HomeStateUpdate;
import app.binding.HomeBinding;
import app.convert.FileHelper;
import app.convert.SingleUseHolder;
import c4.ConversionItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * One handler serving several callback roles; what host holds depends on the role, so each method
 * casts it to the type that role expects.
 */
public final class HomeEventHandler implements i8.d_2, androidx.lifecycle.u_2, z6.a_2 {
    public final Object host;

    @Override
    public final Object o(z6.i_2 task) {
        z6.j_2 completionSource = (z6.j_2) this.host;
        ExecutorService executorService = x8.j0_2.a;
        // host must be the completion source here. A finished task's result, or its exception, is
        // forwarded to it.
        if (task.m()) {
            completionSource.d(task.j());
        } else {
            Exception exception = task.i();
            // When the task is not successful it must carry an exception; a null one fails here
            // rather than being forwarded.
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }

    public HomeEventHandler(Object host) {
        this.host = host;
    }

    @Override
    public final void e(Object obj) {
        // host must be a HomeFragment and obj a SingleUseHolder wrapping a clicked view id.
        HomeFragment homeFragment = (HomeFragment) this.host;
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        g3.s_2.j(homeFragment, "this$0");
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
                        g3.s_2.g(homeBinding);
                        homeBinding.searchInput.setText("");
                        HomeBinding homeBinding2 = (HomeBinding) homeFragment.binding;
                        g3.s_2.g(homeBinding2);
                        // 4 is INVISIBLE, which keeps the bar's layout space; 0 is VISIBLE.
                        homeBinding2.searchBar.setVisibility(4);
                        HomeBinding homeBinding3 = (HomeBinding) homeFragment.binding;
                        g3.s_2.g(homeBinding3);
                        homeBinding3.titleBar.setVisibility(0);
                        return;
                    }
                    return;
                }
                Collection collection = homeFragment.recentFiles;
                // A null or empty recent list only shows a toast, and the search bar stays hidden.
                if (collection == null || collection.isEmpty()) {
                    String string = homeFragment.getString(R.string.can_not_search_empty_list);
                    g3.s_2.i(string, "getString(R.string.can_not_search_empty_list)");
                    homeFragment.showToast(string);
                    return;
                }
                HomeBinding homeBinding4 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding4);
                EditText editText = homeBinding4.searchInput;
                HomeBinding homeBinding5 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding5);
                editText.setSelection(homeBinding5.searchInput.getText().length());
                HomeBinding homeBinding6 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding6);
                homeBinding6.searchInput.setText("");
                HomeBinding homeBinding7 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding7);
                homeBinding7.searchBar.setVisibility(0);
                HomeBinding homeBinding8 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding8);
                homeBinding8.titleBar.setVisibility(4);
                HomeBinding homeBinding9 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding9);
                // The field is focused before the keyboard is requested for it. Flag 1 is
                // SHOW_IMPLICIT.
                homeBinding9.searchInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) homeFragment.k0().getSystemService("input_method");
                // Without the input service the search bar is still shown, just with no keyboard.
                if (inputMethodManager == null) {
                    return;
                }
                HomeBinding homeBinding10 = (HomeBinding) homeFragment.binding;
                g3.s_2.g(homeBinding10);
                inputMethodManager.showSoftInput(homeBinding10.searchInput, 1);
                return;
            }
            androidx.databinding.a_2.i(homeFragment.k0(), homeFragment.k0(), new HomeStateUpdate(homeFragment));
            return;
        }
        FileHelper fileHelper = FileHelper.INSTANCE;
        // Static flag, so it stays set for every later use of FileHelper, not only this pick.
        FileHelper.encrypt = true;
        ConversionItem selectedItem = homeFragment.getMainViewModel().getSelectedItem();
        ic.j_2 unit = null;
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
                        rd.v_2.n();
                        throw null;
                    }
                    String str = (String) next;
                    g3.s_2.g(str);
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
                homeFragment.allFilesAccessLauncher.a(intent);
            }
            // unit is set only when an item is selected; staying null means no format was chosen,
            // which shows a toast.
            unit = ic.j_2.a;
        }
        if (unit == null) {
            String string2 = homeFragment.getString(R.string.choose_conversion_format);
            g3.s_2.i(string2, "getString(R.string.choose_conversion_format)");
            homeFragment.showToast(string2);
        }
    }
}
