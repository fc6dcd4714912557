package app.convert;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that passes its list of paths, as given, to the open callback.
 */
public final class OpenPathsClickListener implements View.OnClickListener {
    public final Function1 openClicked;
    public final ArrayList paths;

    public OpenPathsClickListener(Function1 openClicked, ArrayList paths) {
        this.openClicked = openClicked;
        this.paths = paths;
    }

    @Override
    public final void onClick(View view) {
        Function1 openClicked = this.openClicked;
        ArrayList paths = this.paths;
        Intrinsics.checkNotNullParameter(openClicked, "$openClicked");
        Intrinsics.checkNotNullParameter(paths, "$paths");
        // The list object held since construction is passed, not a copy made here, so changes the
        // caller made to it after creating the listener show up in what the callback receives.
        openClicked.invoke(paths);
    }
}
