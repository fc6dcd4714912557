/*
 * Base Application that owns the Hilt singleton component and injects the application once in
 * onCreate. The supplier below builds that component from an ApplicationContextModule wrapping
 * this application and an AppModule, and generatedComponent() returns the same manager's
 * component.
 */
package app.convert;

import android.app.Application;

import com.example.fileconverter.utils.ApplicationClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonCImpl(new ApplicationContextModule(BaseApplication.this), new AppModule());
        }
    });
    public boolean injected = false;
    @Override
    public void onCreate() {
        // The flag limits injection to one pass, and injection runs before super.onCreate(), so
        // injected members are set first.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();
            injector.injectApplication();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
