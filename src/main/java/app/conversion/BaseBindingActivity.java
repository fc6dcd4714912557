/*
 * Abstract activity base that adds Hilt injection to the binding-based conversion activity. Each
 * subclass passes its own binding inflater, or the no-argument constructor supplies the main
 * activity's inflater. The constructor registers a listener that runs once a context is available,
 * and Hilt's activity managers supply the component and the view-model factory.
 */
package app.conversion;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.fileconverter.ui.activities.MainActivityInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class BaseBindingActivity<B extends ViewBinding>
        extends BaseConversionActivity<B>
        implements GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent with double-checked locking on lock; it is volatile so
     * a thread that sees it non-null also sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseBindingActivity() {
        this((Function1<? super LayoutInflater, ? extends B>) (Function1) MainActivityInflater.INSTANCE);
    }

    /** The Hilt base of the other screens (the version-B PDF tools): their own binding inflater. */
    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends B> inflater) {
        super(inflater);
        addOnContextAvailableListener(new MainInjectionListener(this));
    }

    /* -------------------- Hilt plumbing -------------------- */

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build view models with their dependencies
        // injected.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
