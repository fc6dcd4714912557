/*
 * Adds Hilt component wiring on top of BaseConversionActivity and uses ActivityConversionInflater
 * as the binding factory. The constructor registers a ConversionInjectionListener, which calls
 * generatedComponent and injects once the context is available. generatedComponent builds a single
 * ActivityComponentManager lazily, and the default ViewModel factory goes through Hilt's activity
 * factory.
 */
package app.conversion;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.fileconverter.ui.activities.ActivityConversionInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class HiltInjectedActivity<B extends ViewBinding> extends BaseConversionActivity<B> implements GeneratedComponentManager {
    /**
     * Read and set by ConversionInjectionListener so that a later context callback does not inject
     * again.
     */
    public boolean injected;
    public volatile ActivityComponentManager componentManager;
    public final Object lock;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field is read without the lock, and the null check
        // is repeated under the lock so that two threads cannot each create a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltInjectedActivity() {
        // The raw cast lets the one shared inflater instance stand in for any B.
        super((Function1<? super LayoutInflater, ? extends B>) (Function1) ActivityConversionInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before onCreate delivers the
        // context.
        addOnContextAvailableListener(new ConversionInjectionListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and falls back to it for ViewModels that Hilt does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
