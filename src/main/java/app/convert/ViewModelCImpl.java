package app.convert;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelCImpl extends ActivityComponentBase {
    public MainViewModelProvider mainViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        // Only singletonCImpl is kept, and only by the provider.
        mainViewModelProvider = new MainViewModelProvider<>(singletonCImpl);
    }

    @Override
    public final Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // This key is the same name ActivityComponent.b lists, and it maps to the single provider.
        return Collections.singletonMap("com.example.fileconverter.ui.viewmodels.MainActivityViewModel", mainViewModelProvider);
    }

    public static final class MainViewModelProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        @Override
        public final T get() {
            // Each get builds a new view model around the repository from the singleton provider.
            return (T) new MainActivityViewModel(singletonCImpl.repositoryProvider.get());
        }

        public MainViewModelProvider(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

}
