/*
 * Maps a Boolean LiveData value to the visibility of the loadingView inside the conversion
 * activity's binding: true hides the view and false shows it.
 */
package app.conversion;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;
import com.example.fileconverter.ui.activities.ActivityConversion;

/**
 * Observes FileHelper.booleanLiveData for the conversion screen; target is the ActivityConversion.
 */
public final class LoadingViewObserver
        implements Observer {

    public final Object target;

    public LoadingViewObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The target must be an ActivityConversion; it is read through its BaseConversionActivity
        // type to reach the binding field.
        BaseConversionActivity activity = (ActivityConversion) this.target;
        Boolean hidden = (Boolean) value;
        View loadingView;
        int visibility;
        // A null value throws on unboxing here. The view is looked up by id on every change rather
        // than kept.
        if (hidden) {
            ViewBinding binding = activity.binding;
            loadingView = binding.getRoot().findViewById(R.id.loadingView);
            visibility = View.GONE;
        } else {
            ViewBinding binding = activity.binding;
            loadingView = binding.getRoot().findViewById(R.id.loadingView);
            visibility = View.VISIBLE;
        }
        loadingView.setVisibility(visibility);
    }
}
