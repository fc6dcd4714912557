package adapters;

import com.example.fileconverter.ui.fragments.HomeFragment;

public final class HomeRefreshAction extends rc.i_2 implements qc.a_2 {

    public final HomeFragment fragment;

    /**
     * Opens the all-files-access settings for the stored fragment. Takes no argument.
     */
    @Override
    public final Object b() {
        HomeFragment.openAllFilesAccessSettings(this.fragment);
        return ic.j_2.a;
    }

    public HomeRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
