package app.convert;

import android.app.Application;

import com.example.fileconverter.utils.ApplicationClass;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final d_2 componentManager = new d_2(new e_2() {
    });
    public boolean injected = false;
    @Override
    public void onCreate() {
        // Injection runs at most once and before super.onCreate, so injected members are set
        // before the base startup runs. The flag blocks a second injection.
        if (!injected) {
            injected = true;
            AppInjector injector = (AppInjector) componentManager.q();
            ApplicationClass application = (ApplicationClass) this;
            injector.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.q();
    }
}
