/*
 * Selects the settings item on the hosting activity's bottom navigation bar, so the bar opens that
 * section as if its own item were tapped. requireActivity throws if the fragment is not attached
 * to an activity.
 */
package util;

import android.view.View;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The home's settings button (kind 6): the main screen's settings section. */
public final class SettingsClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;
    public final int kind;

    public SettingsClickListener(MainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BottomNavigationView sections = fragment.requireActivity().findViewById(R.id.bottom_navigation);
        // If the activity has no bottom_navigation view, the tap does nothing.
        if (sections != null) sections.setSelectedItemId(R.id.settingFragment);
    }
}
