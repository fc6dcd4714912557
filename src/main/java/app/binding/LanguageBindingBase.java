/*
 * Base for a binding that holds five views, among them a RecyclerView and a ShimmerFrameLayout. A
 * subclass finds them and passes them in once through the constructor, and the class declares no
 * variables or setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LanguageBindingBase extends ViewDataBinding {

    public final FrameLayout adHolder;
    public final ImageButton btnDone;
    public final RecyclerView languagesRecycler;
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * Typed as a plain View, so callers get no toolbar-specific methods without a cast.
     */
    public final View toolbar;

    public LanguageBindingBase(Object _bindingComponent, View _root, FrameLayout adHolder,
            ImageButton btnDone, RecyclerView languagesRecycler, ShimmerFrameLayout shimmerContainer, View toolbar) {
        super(_bindingComponent, _root);
        this.adHolder = adHolder;
        this.btnDone = btnDone;
        this.languagesRecycler = languagesRecycler;
        this.shimmerContainer = shimmerContainer;
        this.toolbar = toolbar;
    }

}
