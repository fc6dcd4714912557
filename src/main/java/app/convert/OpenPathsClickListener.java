package app.convert;

import android.view.View;

import java.util.ArrayList;

public final class OpenPathsClickListener implements View.OnClickListener {
    public final qc.l_2 openClicked;
    public final ArrayList paths;

    public OpenPathsClickListener(qc.l_2 openClicked, ArrayList paths) {
        this.openClicked = openClicked;
        this.paths = paths;
    }

    @Override
    public final void onClick(View view) {
        qc.l_2 openClicked = this.openClicked;
        ArrayList paths = this.paths;
        g3.s_2.j(openClicked, "$openClicked");
        g3.s_2.j(paths, "$paths");
        // Passes the captured list itself, not a copy, so any later change to paths is what the
        // callback sees.
        openClicked.i(paths);
    }
}
