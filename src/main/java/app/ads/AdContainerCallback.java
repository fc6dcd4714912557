/*
 * Shows or hides a banner's container as the ad loads. On failure the container is hidden. On
 * success it is shown and the AdView is attached if it has no parent yet. Other ad events are
 * ignored.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdContainerCallback extends AdListener {

    public final LinearLayout container;

    public final AdView adView;

    public AdContainerCallback(LinearLayout container, AdView adView) {
        super();
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Hides the whole container, so no empty space is left where the banner would sit.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {
        // Shown only after this point, then adView is added to it; a refreshed banner is already in it.
        container.setVisibility(View.VISIBLE);
        if (adView.getParent() == null) container.addView(adView);
    }

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClicked() {}
}
