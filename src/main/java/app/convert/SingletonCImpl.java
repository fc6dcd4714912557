package app.convert;

import android.content.Context;

import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R;

import fileconvert.api.FileConvertApi;
import repository.FileRepository;
import repository.RepositoryImpl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Singleton component. It builds the API proxy and the repository on request through
 * SingletonSwitchingProvider ids 1 and 0.
 */
public final class SingletonCImpl extends SingletonComponentBase {
    public final SingletonCImpl self = this;
    public final androidx.databinding.a_2 dataBinding;
    public final bc.a_2 appModule;
    public hc.a_2<FileConvertApi> apiServiceProvider;
    public hc.a_2<FileRepository> repositoryProvider;

    public SingletonCImpl(bc.a_2 appModule, androidx.databinding.a_2 dataBinding) {
        this.dataBinding = dataBinding;
        this.appModule = appModule;
        // apiServiceProvider is assigned first because the id 0 branch reads it. Neither provider
        // calls get during construction.
        apiServiceProvider = ec.a_2.a(new SingletonSwitchingProvider<>(this, 1));
        repositoryProvider = ec.a_2.a(new SingletonSwitchingProvider<>(this, 0));
    }

    @Override
    public final void injectApplication() {}

    @Override
    public final Set<Boolean> b() {
        return Collections.emptySet();
    }

    @Override
    public final zb.b_2 c() {
        return new ServiceComponentBuilder(self);
    }

    public static final class SingletonSwitchingProvider<T> implements hc.a_2<T> {
        public final SingletonCImpl singletonCImpl;
        public final int id;

        @Override
        public final T get() {
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    // Only ids 0 and 1 exist; any other id fails with the id as the message.
                    throw new AssertionError(this.id);
                }
                // id 1: builds the Retrofit proxy for the conversion API
                SingletonCImpl singletonCImpl = this.singletonCImpl;
                androidx.databinding.a_2 dataBinding = singletonCImpl.dataBinding;
                Context context = singletonCImpl.appModule.a;
                // A null context fails here with this message, before any URL or client is built.
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                Objects.requireNonNull(dataBinding);
                sd.x_2 platform = sd.x_2.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                String baseUrlString = context.getResources().getString(R.string.base_url);
                Objects.requireNonNull(baseUrlString, "baseUrl == null");
                hd.t_2.a_2 urlBuilder = new hd.t_2.a_2();
                urlBuilder.c(null, baseUrlString);
                hd.t_2 baseUrl = urlBuilder.a();
                List<String> pathSegments = baseUrl.f;
                // The last path segment must be empty, which the message describes as ending in /.
                // For example, a path "/v1/" gives segments "v1" and "", so it passes; "/v1" gives
                // only "v1" and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                x9.h_2 gson = new x9.h_2();
                converterFactories.add(new td.a_2(gson));
                hd.x_2 client = new hd.x_2();
                Executor executor = platform.a();
                // Call adapters keep this order: the caller's factories (none here), then sd.e_2.a
                // when platform.a is set, then the default factory built on the platform executor.
                ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                sd.j_2 defaultCallAdapterFactory = new sd.j_2(executor);
                allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new sd.c_2.a_2[]{sd.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
                // The capacity is sized to fit exactly. With the one gson factory this is 1 + 1 +
                // 1 = 3 when platform.a is set, and 2 otherwise.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                // Converters keep this order: sd.a_2 first, then gson, then sd.t_2.a only when
                // platform.a is set.
                allConverterFactories.add(new sd.a_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.a ? Collections.singletonList(sd.t_2.a) : Collections.emptyList());
                sd.c0_2 retrofit = new sd.c0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                        Collections.unmodifiableList(allCallAdapterFactories), executor);
                // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here
                // first.
                if (!FileConvertApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // reject generic API interfaces, including inherited ones
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(FileConvertApi.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    // The search is breadth-first over FileConvertApi and every interface it
                    // extends at any depth. The first generic one found stops the build.
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        // The message adds the link to FileConvertApi only when the generic type
                        // is an inherited interface.
                        if (candidate != FileConvertApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(FileConvertApi.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // When retrofit.g is set, each declared method is handed to retrofit.b before the
                // proxy exists. Static methods and those eagerPlatform.c matches are skipped.
                if (retrofit.g) {
                    sd.x_2 eagerPlatform = sd.x_2.c;
                    for (Method method : FileConvertApi.class.getDeclaredMethods()) {
                        if (!eagerPlatform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                // Every call on the returned object goes through sd.b0 with this retrofit
                // instance.
                Object apiService = Proxy.newProxyInstance(FileConvertApi.class.getClassLoader(), new Class[]{FileConvertApi.class},
                        new sd.b0(retrofit));
                g3.s_2.i(apiService, "Builder().baseUrl(appCon\u2026onversionApi::class.java)");
                return (T) apiService;
            }
            // id 0: repository backed by the API service
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            androidx.databinding.a_2 dataBinding = singletonCImpl.dataBinding;
            // The repository pulls the API through apiServiceProvider and not by building it
            // again. Whether that returns a shared instance depends on the ec.a_2.a wrapper.
            FileConvertApi serviceCall = singletonCImpl.apiServiceProvider.get();
            Context context = this.singletonCImpl.appModule.a;
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            Objects.requireNonNull(dataBinding);
            g3.s_2.j(serviceCall, "serviceCall");
            return (T) new RepositoryImpl(serviceCall, context);
        }

        public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }
    }

}
