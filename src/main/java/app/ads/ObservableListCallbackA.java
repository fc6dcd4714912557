package app.ads;

import app.convert.DialogHelper;
import e5.j_2;

/**
 * Holds the loaded ad in the static slot t, and clears it on failure so no old ad stays.
 */
public final class ObservableListCallbackA extends o5.b_2 {

    @Override
    public final void h(j_2 adError) {
        DialogHelper.t = null;
    }

    @Override
    public final void j(Object ad) {
        DialogHelper.t = (o5.a_2) ad;
    }
}
