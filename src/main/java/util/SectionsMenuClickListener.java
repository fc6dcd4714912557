package util;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The home's menu button (kind 5): a menu of the main screen's sections (its bottom bar), and the
 * picked one opens. Outside the main screen there is no menu.
 */
public final class SectionsMenuClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;
    public final int kind;

    public SectionsMenuClickListener(MainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BottomNavigationView sections = fragment.requireActivity().findViewById(R.id.bottom_navigation);
        if (sections == null) return;
        PopupMenu menu = new PopupMenu(fragment.requireContext(), view);
        Menu items = sections.getMenu();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            menu.getMenu().add(Menu.NONE, item.getItemId(), i, item.getTitle());
        }
        menu.setOnMenuItemClickListener(item -> {
            sections.setSelectedItemId(item.getItemId());
            return true;
        });
        menu.show();
    }
}
