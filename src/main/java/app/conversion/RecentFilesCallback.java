package app.conversion;

import android.util.Log;
import android.widget.TextView;

import com.example.fileconverter.ui.activities.ActivitySplash;
import com.example.fileconverter.ui.fragments.HomeFragment;

import java.util.ArrayList;

import app.binding.HomeBinding;

import app.convert.SingleUseHolder;

import i8.c_2;

import i8.f_2;

public final class RecentFilesCallback
        implements c_2, androidx.lifecycle.u_2 {

    public final Object target;

    public RecentFilesCallback(Object target) {
        this.target = target;
    }

    /**
     * A form error does not block startup: consent is marked done and the timer starts anyway.
     */
    @Override
    public final void a(f_2 formError) {
        ActivitySplash activity = (ActivitySplash) this.target;
        Log.e("USER-CONSENT", "OnFailure: " + formError.b);
        activity.consentDone = true;
        activity.startTimer();
    }

    @Override
    public final void e(Object value) {
        HomeFragment fragment = (HomeFragment) this.target;
        SingleUseHolder holder = (SingleUseHolder) value;
        fragment.hideProgress();
        // With null content, progress is hidden but the list and empty-state views stay as they
        // were.
        ArrayList list = (ArrayList) holder.getContentIfNotHandled();
        if (list != null) {
            if (!list.isEmpty()) {
                int position = fragment.selectedPosition;
                // recentFiles is updated only for a non-empty list.
                fragment.recentFiles = list;
                // A position of -1 shows every file; any other position filters by position and
                // selected category.
                if (position == -1) {
                    w1.a_2 binding = fragment.binding;
                    TextView emptyView = ((HomeBinding) binding).tvNoRecentFilesHome;
                    fragment.setViewVisible(emptyView, false);
                    fragment.showRecentFiles(list);
                } else {
                    fragment.showFilteredFiles(position, fragment.selectedCategory, list);
                }
            } else {
                // An empty list still goes through showRecentFiles before the empty-state text is
                // shown.
                fragment.showRecentFiles(list);
                w1.a_2 binding = fragment.binding;
                TextView emptyView = ((HomeBinding) binding).tvNoRecentFilesHome;
                fragment.setViewVisible(emptyView, true);
            }
        }
    }
}
