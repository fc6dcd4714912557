/*
 * Application-wide component that owns three lazily built, shared providers: the conversion API
 * service, a file repository on top of it, and an image repository. Each provider is a
 * SingletonSwitchingProvider picked by an integer id and wrapped in DoubleCheck, so the first get
 * builds the object and later gets return the same instance. The repository's provider asks
 * apiServiceProvider for its service, which ties those two together. It also hands out the
 * retained component builder, the start of the chain down to activity, fragment and view model
 * components.
 */
package app.convert;

import android.content.Context;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import fileconvert.api.FileConvertApi;
import repository.FileRepository;
import repository.ImageRepository;
import repository.RepositoryImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonCImpl extends SingletonComponentBase {
    public final SingletonCImpl self = this;
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    public Provider<FileConvertApi> apiServiceProvider;
    public Provider<FileRepository> repositoryProvider;
    public Provider<ImageRepository> imageRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModule, AppModule appModule) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        // Ids: 1 the API service, 0 the file repository, 2 the image repository. No object is
        // built here; all three fields are set before any get can run, so the repository can rely
        // on apiServiceProvider being present.
        apiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 1));
        repositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 0));
        imageRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 2));
    }

    @Override
    public final void injectApplication() {}

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set binds no value for this Hilt flag.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, each tied to this one component.
        return new ActivityRetainedCBuilder(self);
    }

    /**
     * Switches on id inside get and casts the result to T unchecked, so each id must be paired
     * with the field of the matching type.
     */
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;
        public final int id;

        @Override
        public final T get() {
            int id = this.id;
            if (id == 2) {
                // id 2: the picked images of the version-B image-to-PDF flow
                return (T) new ImageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
            if (id != 0) {
                if (id != 1) {
                    // Only ids 0 to 2 exist; any other id fails with the id as the message.
                    throw new AssertionError(this.id);
                }
                // id 1: builds the Retrofit proxy for the conversion API
                SingletonCImpl singletonCImpl = this.singletonCImpl;
                AppModule appModule = singletonCImpl.appModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                // Dagger's rule for @Provides results: a null context stops here with this
                // message.
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                Objects.requireNonNull(appModule);
                Object apiService = new Retrofit.Builder()
                        .baseUrl(context.getResources().getString(R.string.base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(FileConvertApi.class);
                // create returns a proxy implementing FileConvertApi; this check throws only if
                // the result were null.
                Intrinsics.checkNotNullExpressionValue(apiService, "Builder().baseUrl(appCon\u2026onversionApi::class.java)");
                return (T) apiService;
            }
            // id 0: repository backed by the API service
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            AppModule appModule = singletonCImpl.appModule;
            // The repository pulls the API through apiServiceProvider and not by building it
            // again; the DoubleCheck wrapper makes it the one shared instance.
            FileConvertApi serviceCall = singletonCImpl.apiServiceProvider.get();
            // The context comes from the same application context module as the API service's.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            Objects.requireNonNull(appModule);
            Intrinsics.checkNotNullParameter(serviceCall, "serviceCall");
            return (T) new RepositoryImpl(serviceCall, context);
        }

        public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }
    }

}
