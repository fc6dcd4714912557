/*
 * View model component that maps view model class names to providers, which Hilt's factory looks
 * up by name. Four providers are built once per component in the constructor, while the splash
 * entry is a lambda made on each map call. Every provider builds a new view model on each get, but
 * the repositories it passes in come from the singleton's DoubleCheck providers and are the same
 * instances for every view model.
 */
package app.convert;

import com.example.fileconverter.ui.viewmodels.MainActivityViewModel;

import javax.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * Each provider keeps only the singleton component; the two image-flow fields share one class
     * and differ only by the arrange flag.
     */
    public MainViewModelProvider mainViewModelProvider;
    public PdfToolsViewModelProvider pdfToolsViewModelProvider;
    public ImageFlowViewModelProvider selectImagesViewModelProvider;
    public ImageFlowViewModelProvider arrangeImagesViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        // Only singletonCImpl is kept, and only by the providers.
        mainViewModelProvider = new MainViewModelProvider<>(singletonCImpl);
        pdfToolsViewModelProvider = new PdfToolsViewModelProvider<>(singletonCImpl);
        selectImagesViewModelProvider = new ImageFlowViewModelProvider<>(singletonCImpl, false);
        arrangeImagesViewModelProvider = new ImageFlowViewModelProvider<>(singletonCImpl, true);
    }

    @Override
    public final Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // These keys are the names ActivityCImpl lists, each mapped to its provider.
        Map<String, Provider<androidx.lifecycle.ViewModel>> map = new HashMap<>();
        // Version B's splash, around the same file repository
        map.put("com.example.fileconverter.ui.splash.SplashViewModel", () -> new com.example.fileconverter.ui.splash.SplashViewModel(
                mainViewModelProvider.singletonCImpl.repositoryProvider.get(), new repository.PreferenceRepository()));
        map.put("com.example.fileconverter.ui.viewmodels.MainActivityViewModel", mainViewModelProvider);
        // Same simple name as the entry above but a different package, so the two keys do not
        // collide.
        map.put("com.example.fileconverter.ui.main.viewModel.MainActivityViewModel", pdfToolsViewModelProvider);
        map.put("com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel", selectImagesViewModelProvider);
        map.put("com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel", arrangeImagesViewModelProvider);
        return map;
    }

    /** The version-B screens' view model, around the same repositories. */
    public static final class PdfToolsViewModelProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        @Override
        public final T get() {
            // Arguments in order: the file repository first, the image repository second, both the
            // shared singleton instances.
            return (T) new com.example.fileconverter.ui.main.viewModel.MainActivityViewModel(
                    singletonCImpl.repositoryProvider.get(), singletonCImpl.imageRepositoryProvider.get());
        }

        public PdfToolsViewModelProvider(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /** The image-to-PDF flow's view models (selection, or arrange when arrange is set), around the one ImageRepository. */
    public static final class ImageFlowViewModelProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;
        public final boolean arrange;

        @Override
        public final T get() {
            // Example: the provider built with true answers get with an ArrangeImagesViewModel,
            // which also receives the file repository; with false, a SelectImagesViewModel gets
            // only the image repository.
            if (arrange) {
                return (T) new com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel(
                        singletonCImpl.imageRepositoryProvider.get(), singletonCImpl.repositoryProvider.get());
            }
            return (T) new com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel(
                    singletonCImpl.imageRepositoryProvider.get());
        }

        public ImageFlowViewModelProvider(SingletonCImpl singletonCImpl, boolean arrange) {
            this.singletonCImpl = singletonCImpl;
            this.arrange = arrange;
        }
    }

    public static final class MainViewModelProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        @Override
        public final T get() {
            return (T) new MainActivityViewModel(singletonCImpl.repositoryProvider.get());
        }

        public MainViewModelProvider(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

}
