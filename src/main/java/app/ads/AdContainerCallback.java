package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import e5.c_2;
import e5.g_2;
import e5.j_2;

/**
 * The container stays as it is until one of these two methods sets its visibility.
 */
public final class AdContainerCallback extends c_2 {

    public final LinearLayout container;

    public final g_2 adView;

    public AdContainerCallback(LinearLayout container, g_2 adView) {
        super();
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void a() {}

    @Override
    public final void b(j_2 adError) {
        // Hides the container when the banner fails, so no empty space stays.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void c() {}

    @Override
    public final void d() {
        // Shown only after this point, then adView is added to it.
        container.setVisibility(View.VISIBLE);
        container.addView(adView);
    }

    @Override
    public final void e() {}

    @Override
    public final void M() {}
}
