/*
 * Activity-level component that hands out the view model factory and fragment component builders,
 * passing along the singleton and retained components it was built with.
 * getHiltInternalFactoryFactory pairs a fixed set of view model class names with a fresh
 * ViewModelComponentBuilder, so every view model component created later reaches the same
 * singleton providers. The inject methods do nothing, and fragmentComponentBuilder passes this
 * component down as the third parent.
 */
package app.convert;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ActivityCImpl extends ActivityComponentBase {
    /**
     * Same object as this, kept as a field so builders created here receive the component itself.
     */
    public final ActivityCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // the two MainActivityViewModels (version A's and the version-B screens') and the
        // image-to-PDF flow's two are provided through the view model component
        Set set = new HashSet<>(Arrays.asList("com.example.fileconverter.ui.viewmodels.MainActivityViewModel",
                "com.example.fileconverter.ui.main.viewModel.MainActivityViewModel",
                "com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel",
                "com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel"));
        // Builds a new builder on each call. The keys above match the keys ViewModelCImpl maps
        // to its provider.
        set.add("com.example.fileconverter.ui.splash.SplashViewModel");
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentBuilder);
    }

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectMainActivity() {}

    @Override
    public final void injectActivity() {}

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, and the fragment still has to be set on it before
        // build.
        return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, self);
    }
}
