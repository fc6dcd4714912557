/*
 * On every click, starts SeeAllActivity through the home fragment. The intent carries no extras.
 */
package listeners;

import android.view.View;

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment;

import android.content.Intent;

import com.example.fileconverter.ui.seeAll.SeeAllActivity;

/** The home's view-all button (kind 4): the list of all files (see all). */
public final class ViewAllClickListener implements View.OnClickListener {
    public final MainHomeFragment fragment;
    public final int kind;

    public ViewAllClickListener(MainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is no longer attached, so a click after that fails
        // instead of opening the screen.
        fragment.startActivity(new Intent(fragment.requireContext(), SeeAllActivity.class));
    }
}
