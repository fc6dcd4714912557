/*
 * Serves two unrelated callbacks, depending on what target is. As a consent-update failure
 * listener it marks the splash activity's consent as ready and starts its timer. As an observer it
 * shows the list of recent files that a home fragment receives. Each entry point casts target to
 * its own type, so an instance works only for the callback that matches its target.
 */
package app.conversion;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.example.fileconverter.ui.activities.ActivitySplash;
import com.example.fileconverter.ui.fragments.HomeFragment;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.ArrayList;

import app.binding.HomeBinding;

import app.convert.SingleUseHolder;

public final class RecentFilesCallback
        implements ConsentInformation.OnConsentInfoUpdateFailureListener, Observer {

    public final Object target;

    public RecentFilesCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ActivitySplash activity = (ActivitySplash) this.target;
        Log.e("USER-CONSENT", "OnFailure: " + formError.getMessage());
        // Consent is marked ready even on failure, so startup goes on after a failed consent
        // update; the dismissed-form path, by contrast, requires canRequestAds.
        activity.setConsentReady(true);
        activity.startTimer();
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment fragment = (HomeFragment) this.target;
        SingleUseHolder holder = (SingleUseHolder) value;
        // The loading dialog is dismissed first, even when the holder yields null and nothing else
        // changes.
        fragment.dismissLoadingDialog();
        ArrayList list = (ArrayList) holder.take();
        if (list != null) {
            if (!list.isEmpty()) {
                int position = fragment.selectedPosition;
                // The received list replaces the fragment's recentFiles before it is shown or
                // sorted.
                fragment.recentFiles = list;
                // A position of -1 shows every file; any other position sorts them by the chosen
                // sort option and direction.
                if (position == -1) {
                    ViewBinding binding = fragment.binding;
                    TextView emptyView = ((HomeBinding) binding).noRecentFilesText;
                    fragment.setEmptyViewVisible(emptyView, false);
                    fragment.updateRecentFiles(list);
                } else {
                    fragment.sortRecentFiles(position, fragment.isAscending, list);
                }
            } else {
                // An empty list still goes through updateRecentFiles before the empty-state text is
                // shown.
                fragment.updateRecentFiles(list);
                ViewBinding binding = fragment.binding;
                TextView emptyView = ((HomeBinding) binding).noRecentFilesText;
                fragment.setEmptyViewVisible(emptyView, true);
            }
        }
    }
}
