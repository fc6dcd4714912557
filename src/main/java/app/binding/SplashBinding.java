/*
 * Base for a binding that holds four views: an overlay View, a TextView, an ImageView and a
 * ProgressBar. Each is final and is supplied once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View adOverlay;
    public final TextView btnGetStarted;
    public final ImageView icSplash;
    public final ProgressBar progressBarSplash;

    public SplashBinding(Object _bindingComponent, View _root, View adOverlay,
            TextView btnGetStarted, ImageView icSplash, ProgressBar progressBarSplash) {
        super(_bindingComponent, _root);
        this.adOverlay = adOverlay;
        this.btnGetStarted = btnGetStarted;
        this.icSplash = icSplash;
        this.progressBarSplash = progressBarSplash;
    }

}
