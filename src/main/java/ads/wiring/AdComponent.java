/*
 * Builds, in one constructor, the full graph of provider objects that serves ad loading and
 * rendering. Each new factory is wired to providers from the parent component, to constructor
 * arguments, or to fields assigned earlier in the same constructor. Shared bindings are wrapped
 * with DoubleCheck.provider, which keeps one instance; the rest are plain factories. Groups of
 * bindings are gathered into sets and string- or enum-keyed maps, which later factories consume.
 * The graph meets in two roots, webviewClient and adLoaderProvider, exposed by the overridden
 * getters, and newAdRenderer hands this component to a new child component.
 */
package ads.wiring;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import results.ResultHandling;
import signals.RendererBindings;
import signals.SignalBindings;
import tasks.DispatchTaskFactory;
import tasks.LoggerTaskFactory;
import timing.Clocks;

/**
 * Every binding is a public final field, so code holding this component, including the child built
 * by newAdRenderer and the factories given self, can reach any of them. Apart from self, each
 * field is assigned exactly once in the constructor. Several factory classes appear more than once
 * with different argument lists, for example RendererFactory, StartupFactory and ContentFactory.
 * The class name alone therefore does not tell what a field supplies; follow its constructor
 * arguments instead.
 */
public final class AdComponent extends BaseAdComponent {

    /**
     * Set by a field initializer, which Java runs before the constructor body. This is why self is
     * already non-null when the constructor wraps it with InstanceFactory.create and when
     * newAdRenderer passes it on.
     */
    public final AdComponent self = this;
    /**
     * Shared inputs such as contextFactory, executorFactory, clockProvider, versionInfoFactory and
     * uiExecutorProvider are read from this object throughout the constructor. The same object is
     * also handed to every child created by newAdRenderer.
     */
    public final ParentComponent parentComponent;
    /**
     * Serves as a direct input to several factories, among them ContextWrapperFactory,
     * HandlerFactory, SignalProcessorFactory, FirstPartyRendererFactory, NativeRendererFactory,
     * NativeAssetFactory and SettingsFactory. It also holds the settings object that getSettings
     * returns.
     */
    public final AppContext appContext;
    /**
     * Passed to many logging-related factories, and also the owner of the prefs object that
     * getPrefs returns as is, with no provider in between.
     */
    public final LoggerFactory loggerFactory;
    public final ContextWrapperFactory contextWrapper;
    public final Provider sdkInfoProvider;
    public final Provider coroutineScopeProvider;
    public final Provider environmentProvider;
    public final RequestBuilderFactory requestBuilder;
    public final RequestExecutorFactory requestExecutor;
    public final Provider signalSource;
    public final Provider signalLoader;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    /**
     * Keyed by ComponentType with exactly two entries, SIGNALS and RENDERER, and read only by
     * signalCollector.
     */
    public final MapProviderFactory signalProviders;
    public final SignalCollectorFactory signalCollector;
    public final Provider signalCollectionTask;
    public final SetFactory initializers;
    public final Provider sessionProvider;
    public final SetFactory lifecycleHooks;
    public final Provider executorProvider;
    public final Provider scheduleProvider;
    public final Provider timeoutProvider;
    public final Provider requestConfigProvider;
    public final ClientFactory clientFactory;
    public final Provider resultHandlerProvider;
    public final PathResolverFactory pathResolver;
    public final RulesFactory rulesProvider;
    public final StorageFactory storageProvider;
    public final LoaderFactory loaderFactory;
    public final Provider interstitialLoaderProvider;
    public final SetFactory loaderSources;
    public final LoaderSetFactory loaderSet;
    public final Provider rendererFactory;
    public final MeasurementListenerFactory measurementListener;
    public final InspectorListenerFactory inspectorListener;
    public final MapProviderFactory bridgeHandlers;
    public final Provider handlerProvider;
    public final CookieHandlerFactory cookieHandler;
    public final BrowserHandlerFactory renderInBrowserHandler;
    public final Provider optOutHandler;
    public final VerticalOptOutFactory verticalOptOutHandler;
    public final ConsentConfigFactory consentConfigHandler;
    public final GestureHandlerFactory inspectorGestureHandler;
    public final ExecutorProviderFactory testModeHandler;
    /**
     * Together with bridgeHandlers this forms the string-keyed handler table given to
     * bridgeRouter. bridgeHandlers holds two keys and this map holds seven, nine distinct names in
     * all.
     */
    public final MapProviderFactory handlerMap;
    public final BridgeRouterFactory bridgeRouter;
    public final MediationHelperFactory mediationHelper;
    public final Provider signalProcessor;
    public final Provider adRequestProvider;
    public final Provider adUnitResolver;
    public final LoadHelperFactory loadHelper;
    public final InstanceFactory requestParams;
    public final Provider connectionProvider;
    public final Provider playerInfo;
    public final Provider sessionFactory;
    public final Provider eventDispatcher;
    public final Provider mediationSignals;
    public final StartupFactory dispatcherQueue;
    public final LoggerBindingFactory loggerBinding;
    public final Provider sessionCache;
    public final StatusFactory statusProvider;
    public final DispatchFactory dispatchProvider;
    public final Provider adContentProvider;
    public final Provider adRenderProvider;
    public final PresenterFactory adPresenter;
    public final ResponseFactory adResponseProvider;
    public final Provider extraProvider;
    public final Provider adServiceProvider;
    public final EventBusFactory adEventBus;
    public final AdServiceImplFactory adServiceImpl;
    public final BannerStateFactory bannerStateHolder;
    public final SessionBindingFactory bannerAdLoader;
    public final SetFactory preloadList;
    public final EventDispatcherFactory modelBuilder;
    public final LocatorFactory adLocator;
    public final ViewFactory bannerViewFactory;
    public final ConsentConfigFactory recursiveRenderer;
    public final FirstPartyRendererFactory firstPartyRenderer;
    public final WebProviderFactory webProvider;
    public final WebProviderFactory playbackProvider;
    public final RequestConfigFactory rewardProvider;
    public final AudioFactory audioProvider;
    public final FileFactory fileProvider;
    public final RenderFactory gdprProvider;
    public final Provider urlSourceProvider;
    public final AdServiceFactory urlProvider;
    public final StartupFactory startupProvider;
    public final RenderFactory recursiveRendererAppOpen;
    public final BrowserHandlerFactory thirdPartySlotProvider;
    public final TrackingFactory trackingRegistry;
    public final PresenterFactory assetProvider;
    public final ContentFactory mediationHelperProvider;
    public final AdUnitResolverFactory playbackProvider2;
    public final Provider agentProvider;
    public final RtbRendererFactory rtbRenderer;
    public final AdServiceFactory adProcessor;
    public final InstanceFactory tokenProvider;
    public final CookieHandlerFactory thirdPartySlotProvider2;
    public final StatusFactory videoProvider;
    public final WebContentFactory webProvider2;
    public final ScheduleFactory rtbProvider;
    public final AdsLoggerFactory adsLogger;
    public final TaskFactory adErrorProvider;
    public final PageFactory pageProvider;
    public final BidFactory bidProvider;
    public final ConsentConfigFactory scopeProvider;
    public final TrackingFactory signalHelper;
    /**
     * A set assembled from 35 single providers and one collection provider. interstitialSignals is
     * its only consumer in this constructor.
     */
    public final SetFactory eventRouter;
    public final InterstitialSignalsFactory interstitialSignals;
    public final AdLoaderFactory interstitialLoader;
    public final AppOpenFactory appOpenProvider;
    public final Provider appOpenHandler;
    public final Provider listAd;
    public final SetFactory adLoaderSources;
    /**
     * Root binding behind getAdLoader. It is built from loggerFactory and the seven-entry
     * adLoaderSources set.
     */
    public final Provider adLoaderProvider;
    public final NativeRendererFactory nativeRenderer;
    public final Provider nativeConfigProvider;
    public final Provider interstitialPresenter;
    public final InstanceFactory adLoaderRegistry;
    public final LoaderStoreFactory adLoaderStore;
    public final ExtraSignalsFactory interstitialSignals2;
    public final NetworkFactory network;
    public final Provider adViewProvider;
    public final BridgeHolderFactory bridgeHandlersHolder;
    public final Provider requestTracker;
    public final RateLimiterFactory rateLimiterProvider;
    public final NativeAssetFactory nativeAssetProvider;
    public final LoggerAdapterFactory loggerAdapter;
    public final RecursiveSourceFactory recursiveSource;
    public final BannerFactory banner;
    public final BannerLoaderFactory bannerAdLoader2;
    /**
     * Maps four renderer names to their pipeline factories. Only the ManagerFactory behind
     * adManager reads it.
     */
    public final MapProviderFactory adPipelineProvider;
    public final Provider adManager;
    public final AdDispatcherFactory adDispatcher;
    public final ExecutorTaskFactory executorTask;
    public final Provider connectionTask;
    public final SetFactory queueSources;
    public final Provider queueProcessor;
    public final InstanceFactory dataStore;
    public final DeviceFactory deviceInfo;
    public final MetricsFactory displayMetrics;
    public final WebviewBuilderFactory webviewFactory;
    public final CookieManagerFactory cookieManager;
    public final NetworkAdapterFactory networkAdapter;
    public final AdapterChainFactory networkAdapters2;
    public final NetworkRendererFactory rateLimiter;
    public final MapFactory networkAdapter2;
    public final LoadHelperFactory testModeHandler2;
    public final Provider configProvider;
    public final Provider loader;
    public final Provider throttler;
    public final Provider throttler2;
    public final TimeoutFactory suspendFunction;
    public final AdJobFactory adJob;
    public final SessionBindingFactory format;
    public final RequestSourceFactory request;
    public final Provider providerScope;
    public final SetFactory responseSources;
    public final ResponseSetFactory responseSet;
    public final ComponentFactory component;
    public final PreloaderFactory preloader;
    public final PreloaderApiFactory preloaderApi;
    public final PreloadClientFactory newClient;
    public final PreloadContextFactory context;
    public final ContextTypeFactory contextWrapperType;
    public final ContextBuilderFactory contextBuilder;
    public final PreloadPipelineFactory factory;
    /**
     * Root binding behind getAdPipeline. Its factory takes thirteen inputs, all assigned earlier
     * in the constructor.
     */
    public final Provider webviewClient;
    public final RendererFactory plusPlusFactory;
    public final LogListFactory plusPlusList;
    public final ExecutorListFactory plusPlusPlusFactory;
    public final DispatchListFactory dispatchList;
    public final ConsentConfigFactory consentLog;
    public final SettingsFactory settingsFactory;
    public final ContainerFactory executorContainer;
    public final Provider connectionContent;
    public final EventDispatcherFactory dispatchEvents;
    public final LogHandlerFactory logHandler;
    public final LogJobFactory logJob;
    public final ThrottlerFactory executorThrottler;
    public final Provider connectionLoader;
    public final DispatchTaskFactory killFactory;
    public final LoggerTaskFactory killList;
    public final LogTaskFactory killKillFactory;
    public final LogListFactory killKillList;
    public final Provider executorBinding;
    public final Provider connectionSession;
    public final Provider sessionBid;
    public final BidFactory dispatchBid;
    public final ManagerFactory loggerManager;
    public final FlagFactory disabledFlag;
    public final Provider adSession;
    public final DispatchObserverFactory killKillKillFactory;
    public final LogObserverFactory killKillKillList;
    public final SetFactory killKillKillKillList2;
    public final Provider killKillKillKillList;
    public final LogTaskFactory killKillKillKillFactory;
    public final DefaultObserverFactory killKillKillKillKillFactory;
    public final LogReporterFactory killKillKillKillKillList;
    public final WebFactory loggerWeb;
    public final SetFactory adContainer;
    public final Provider adObserver;
    public final FlagFactory enabledFlag;
    public final BridgeHolderFactory loggerBridgeHolder;

    /**
     * executor1 feeds six factories and executor2 feeds only throttler. analytics is read only by
     * adRequestProvider, client only by loadHelper, and dispatcher by several request and dispatch
     * factories. reporter and builder go through InstanceFactory.createNullable rather than
     * create.
     */
    public AdComponent(
            ParentComponent parent,
            AdModule executor1,
            com.bumptech.glide.manager.b_2 client,
            AdModule executor2,
            Dispatcher dispatcher,
            LoggerFactory loggerFactory,
            AppContext appContext,
            AdModule analytics,
            Reporter reporter,
            AdBuilder builder) {
        // These three fields are stored first because nearly every later step reads
        // parentComponent, and contextWrapper on the next line needs appContext. Java rejects
        // reading a final field before it is assigned, so any reordering of the steps below has to
        // keep each input above its consumers.
        this.parentComponent = parent;
        this.appContext = appContext;
        this.loggerFactory = loggerFactory;
        contextWrapper = new ContextWrapperFactory(appContext);
        // Memoized because the same SdkInfo is shared by requestBuilder, interstitialSignals,
        // adViewProvider, rateLimiter, adDispatcher, factory and getSdkInfo. All of them therefore
        // see one instance.
        sdkInfoProvider = DoubleCheck.provider(new SdkInfoFactory(this.parentComponent.flagsProvider, 5));
        // Wraps a ready-made static binding instead of a newly built factory. signalSource,
        // signalsProvider, rendererProvider, resultHandlerProvider and nativeConfigProvider follow
        // the same pattern.
        coroutineScopeProvider = DoubleCheck.provider(androidx.activity.m_2.y);
        // Read once into a local and passed to seven consumers: environmentProvider,
        // requestBuilder, the preloadList set, rtbRenderer, webProvider2, adsLogger and loader.
        AdFormatBinding defaultFormat = com.bumptech.glide.manager.b_2.w;
        environmentProvider = DoubleCheck.provider(
                new EnvironmentProviderFactory(
                        this.parentComponent.timerProvider,
                        this.parentComponent.environmentSource,
                        this.contextWrapper,
                        this.coroutineScopeProvider,
                        defaultFormat,
                        1));
        // One executor binding passed to many factories below. Reading it once keeps every
        // consumer on the same object.
        ExecutorBinding background = ExecutorBindings.background;
        this.requestBuilder = new RequestBuilderFactory(
                this.parentComponent.applicationInstance,
                this.parentComponent.contextFactory,
                this.parentComponent.executorFactory,
                this.contextWrapper,
                defaultFormat,
                this.sdkInfoProvider,
                this.environmentProvider);
        this.requestExecutor = new RequestExecutorFactory(this.parentComponent.contextFactory);
        signalSource = DoubleCheck.provider(SignalBindings.source);
        // signalLoader is memoized and shared. connectionProvider and requestTracker also take it,
        // so they use the same loader as signalCollector.
        signalLoader = DoubleCheck.provider(new SignalLoaderFactory(
                this.parentComponent.contextFactory,
                this.requestExecutor,
                this.parentComponent.executorFactory,
                Bindings.defaultClock,
                this.signalSource));
        signalsProvider = DoubleCheck.provider(SignalBindings.signals);
        rendererProvider = DoubleCheck.provider(RendererBindings.renderer);
        // mapCapacity receives the number of entries about to be put, here 2. The later hand-built
        // maps use 2, 4 and 1. LinkedHashMap keeps put order, so iteration yields SIGNALS before
        // RENDERER.
        AbstractMap map = new LinkedHashMap<>(AdModule.mapCapacity(2));
        // requireNonNull throws a NullPointerException with the message "provider" before a null
        // value can enter the map. The signal, bridge-handler and pipeline maps all guard their
        // puts this way.
        Objects.requireNonNull(signalsProvider, "provider");
        map.put(ComponentType.SIGNALS, signalsProvider);
        Objects.requireNonNull(rendererProvider, "provider");
        map.put(ComponentType.RENDERER, rendererProvider);
        this.signalProviders = new MapProviderFactory(map);
        signalCollector = new SignalCollectorFactory(signalLoader, signalProviders);
        // Combines background with signalCollector, which itself joins signalLoader and the
        // two-entry signalProviders map. The result is one of the collection entries of
        // loaderSources.
        signalCollectionTask = DoubleCheck.provider(new TaskFactory(background, signalCollector, 5));

        // A set of two fixed bindings with no entries in its second list. It is one input of
        // sessionProvider.
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(Bindings.defaultInitializer);
        list.add(com.bumptech.glide.manager.b_2.y);
        initializers = new SetFactory(list, list1);

        // sessionProvider feeds timeoutProvider, which in turn becomes an individual entry of
        // loaderSources. Changing it therefore reaches rendererFactory and everything built from
        // it.
        sessionProvider = DoubleCheck.provider(new SessionProviderFactory(
                environmentProvider,
                initializers,
                parentComponent.clockProvider,
                2));

        // Holds a single fixed entry. Together with executorProvider it feeds scheduleProvider.
        List list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(androidx.lifecycle.k0_2.w);
        lifecycleHooks = new SetFactory(list2, list3);

        executorProvider = DoubleCheck.provider(new ExecutorProviderFactory(
                signalSource,
                1));

        scheduleProvider = DoubleCheck.provider(new ScheduleFactory(
                lifecycleHooks,
                executorProvider,
                4));

        timeoutProvider = DoubleCheck.provider(new TimeoutFactory(
                sessionProvider,
                background,
                scheduleProvider,
                2));

        requestConfigProvider = DoubleCheck.provider(new RequestConfigFactory(
                this.parentComponent.requestConfigSource,
                this.parentComponent.applicationInstance,
                4));

        // Not memoized, so each get() goes back to the factory. It ends up as a collection entry
        // of loaderSources.
        clientFactory = new ClientFactory(
                dispatcher,
                requestConfigProvider,
                1);

        // Memoized, because loaderFactory, appOpenProvider and rateLimiter all take this result
        // handler.
        this.resultHandlerProvider = DoubleCheck.provider(ResultHandling.defaultHandler);
        pathResolver = new PathResolverFactory(parentComponent.contextFactory);

        // Chain pathResolver → rulesProvider → storageProvider → loaderFactory →
        // interstitialLoaderProvider. rulesProvider is also reused by appOpenProvider.
        rulesProvider = new RulesFactory(
                pathResolver,
                parentComponent.rulesSource);

        storageProvider = new StorageFactory(
                rulesProvider,
                parentComponent.versionInfoFactory);

        loaderFactory = new LoaderFactory(
                resultHandlerProvider,
                storageProvider);

        interstitialLoaderProvider = DoubleCheck.provider(new InterstitialLoaderFactory(
                loaderFactory,
                1));

        // The add calls alternate, but each list fills on its own. list4 ends as [timeoutProvider,
        // interstitialLoaderProvider] and list5 as [signalCollectionTask, clientFactory]. Moving a
        // line between the two lists changes how SetFactory treats that provider.
        List list4 = new ArrayList<>(2);
        List list5 = new ArrayList<>(2);
        list5.add(signalCollectionTask);
        list4.add(timeoutProvider);
        list5.add(clientFactory);
        list4.add(interstitialLoaderProvider);
        loaderSources = new SetFactory(list4, list5);

        loaderSet = new LoaderSetFactory(loaderSources);

        // Memoized because the same instance reaches adRenderProvider, interstitialLoader,
        // network, bannerAdLoader2, adDispatcher, newClient, factory and webviewClient.
        rendererFactory = DoubleCheck.provider(new RendererFactory(background, parentComponent.uiExecutorProvider, loaderSet, 3));

        measurementListener = new MeasurementListenerFactory(parentComponent.measurementFactory, 0);

        inspectorListener = new InspectorListenerFactory(parentComponent.inspectorProvider, 0);

        // Two bridge message names, each mapped to a listener built on a parent provider.
        AbstractMap map1 = new LinkedHashMap<>(AdModule.mapCapacity(2));
        Objects.requireNonNull(measurementListener, "provider");
        map1.put("setAppMeasurementNPA", measurementListener);
        Objects.requireNonNull(inspectorListener, "provider");
        map1.put("setInspectorServerData", inspectorListener);
        bridgeHandlers = new MapProviderFactory(map1);

        // Memoized handler shared by cookieHandler, the content, render and banner factories,
        // rtbRenderer, adsLogger, requestTracker, rateLimiterProvider, banner and networkAdapter.
        handlerProvider = DoubleCheck.provider(new HandlerFactory(
                appContext,
                this.parentComponent.contextFactory,
                1));
        cookieHandler = new CookieHandlerFactory(handlerProvider, 0);
        renderInBrowserHandler = new BrowserHandlerFactory(this.parentComponent.browserProvider, 0);
        optOutHandler = DoubleCheck.provider(new OptOutFactory(
                parentComponent.versionInfoFactory,
                0));
        verticalOptOutHandler = new VerticalOptOutFactory(
                parentComponent.versionInfoFactory,
                0);
        consentConfigHandler = new ConsentConfigFactory(
                parentComponent.contextFactory,
                0);
        inspectorGestureHandler = new GestureHandlerFactory(
                parentComponent.inspectorProvider,
                1);
        testModeHandler = new ExecutorProviderFactory(
                parentComponent.inspectorProvider,
                0);

        // Sized for exactly the seven puts that follow. Keep the count in step with them when
        // adding or removing a message name.
        MapProviderFactoryBuilder mapBuilder = new MapProviderFactoryBuilder(7);
        mapBuilder.put("setCookie", cookieHandler);
        mapBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        mapBuilder.put("contentUrlOptedOutSetting", optOutHandler);
        mapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        mapBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        mapBuilder.put("setInspectorGesture", inspectorGestureHandler);
        mapBuilder.put("setTestMode", testModeHandler);
        handlerMap = mapBuilder.build();

        // Joins the two-entry and seven-entry handler maps. The router therefore sees nine message
        // names in total, and webviewClient receives it.
        bridgeRouter = new BridgeRouterFactory(bridgeHandlers, handlerMap);

        mediationHelper = new MediationHelperFactory(
                parentComponent.mediationConfigProvider,
                parentComponent.adapterProvider,
                parentComponent.clientInfoProvider,
                parentComponent.storageSource);

        signalProcessor = DoubleCheck.provider(new SignalProcessorFactory(
                appContext,
                coroutineScopeProvider,
                1));

        // Memoized request source combining analytics, the clock, mediationHelper, signalProcessor
        // and the event logger. interstitialPresenter, recursiveSource and adDispatcher all use
        // the same instance.
        adRequestProvider = DoubleCheck.provider(new AdRequestFactory(
                analytics,
                parentComponent.clockProvider,
                mediationHelper,
                signalProcessor,
                parentComponent.eventLoggerProvider,
                1));

        adUnitResolver = DoubleCheck.provider(new AdUnitResolverFactory(
                parentComponent.contextFactory,
                parentComponent.environmentSource,
                5));

        // The constructor's client argument is read only here. The result is the first individual
        // entry of adLoaderSources.
        loadHelper = new LoadHelperFactory(
                client,
                adUnitResolver,
                2);

        // With createNullable, a null reporter is taken as the instance instead of being rejected.
        // The same factory object is stored, cast, as requestParams and is also passed to
        // connectionProvider.
        Factory reporterFactory = InstanceFactory.createNullable(reporter);
        requestParams = (InstanceFactory) reporterFactory;
        connectionProvider = DoubleCheck.provider(new RequestConfigFactory(
                signalLoader,
                reporterFactory,
                3));

        // playerInfo and mediationSignals are memoized entries of adLoaderSources.
        // mediationSignals combines sessionFactory, background and eventDispatcher, and throttler2
        // and sessionBid reuse that exact trio.
        playerInfo = DoubleCheck.provider(new PlayerInfoFactory(
                connectionProvider,
                background,
                3));

        sessionFactory = DoubleCheck.provider(new SessionBindingFactory(
                environmentProvider,
                parentComponent.timerProvider,
                2));

        eventDispatcher = DoubleCheck.provider(new EventDispatcherFactory(
                executorProvider,
                parentComponent.storageSource,
                parentComponent.environmentSource,
                1));

        mediationSignals = DoubleCheck.provider(new RendererFactory(
                sessionFactory,
                background,
                eventDispatcher,
                1));

        // dispatcherQueue and loggerBinding become the two collection entries of adLoaderSources.
        dispatcherQueue = new StartupFactory(dispatcher, requestConfigProvider);
        loggerBinding = new LoggerBindingFactory(loggerFactory, 1);

        // Memoized cache. statusProvider and format both build on it, so both reach the same
        // instance.
        sessionCache = DoubleCheck.provider(new RendererFactory(this.parentComponent.inspectorProvider, contextWrapper, coroutineScopeProvider, 2));

        statusProvider = new StatusFactory(sessionCache, background, 2);
        dispatchProvider = new DispatchFactory(handlerProvider);

        // adContentProvider and adRenderProvider are memoized, and both take handlerProvider.
        // interstitialLoader receives both of them, and rewardProvider also takes
        // adContentProvider.
        adContentProvider = DoubleCheck.provider(new ContentFactory(
                handlerProvider,
                dispatchProvider,
                3));

        adRenderProvider = DoubleCheck.provider(new RenderFactory(
                rendererFactory,
                handlerProvider,
                2));

        adPresenter = new PresenterFactory(
                background,
                2);

        // Wraps the unmemoized adPresenter. It is the single collection provider added to
        // eventRouter.
        adResponseProvider = new ResponseFactory(
                adPresenter,
                this.parentComponent.uiExecutorProvider,
                2);

        extraProvider = DoubleCheck.provider(new TimeoutFactory(
                this.parentComponent.clockProvider,
                this.parentComponent.environmentSource,
                contextWrapper,
                1));

        // Memoized service shared by adEventBus, adServiceImpl and six factories that take
        // executor1 together with this provider.
        adServiceProvider = DoubleCheck.provider(new AdServiceFactory(
                parentComponent.clockProvider,
                extraProvider,
                0));

        adEventBus = new EventBusFactory(
                adServiceProvider);
        adServiceImpl = new AdServiceImplFactory(
                adEventBus,
                this.parentComponent.schedulerProvider,
                adServiceProvider,
                adUnitResolver,
                contextWrapper,
                this.environmentProvider);

        bannerStateHolder = new BannerStateFactory(
                parentComponent.settingsObserverProvider,
                contextWrapper,
                parentComponent.contextFactory,
                parentComponent.networkInfoProvider);

        bannerAdLoader = new SessionBindingFactory(
                this.parentComponent.clockProvider,
                contextWrapper,
                4);

        // One-entry set holding defaultFormat. modelBuilder and recursiveRenderer both take it.
        List list6 = new ArrayList<>(1);
        List list7 = Collections.emptyList();
        list6.add(defaultFormat);
        preloadList = new SetFactory(list6, list7);

        modelBuilder = new EventDispatcherFactory(
                background,
                this.parentComponent.contextFactory,
                preloadList,
                3);

        adLocator = new LocatorFactory(
                background,
                this.parentComponent.userAgentProvider,
                this.parentComponent.locationProvider,
                this.parentComponent.deviceInfoProvider,
                1);

        bannerViewFactory = new ViewFactory(
                handlerProvider,
                background,
                4);

        recursiveRenderer = new ConsentConfigFactory(
                preloadList,
                4);

        firstPartyRenderer = new FirstPartyRendererFactory(appContext);

        webProvider = new WebProviderFactory(
                background,
                firstPartyRenderer,
                5);

        playbackProvider = new WebProviderFactory(
                this.parentComponent.contextFactory,
                background,
                4);

        rewardProvider = new RequestConfigFactory(
                dispatchProvider,
                adContentProvider,
                6);

        // Built on requestParams, which is the factory around the reporter argument. If reporter
        // is null, this is the instance it is given.
        audioProvider = new AudioFactory(
                requestParams,
                2);

        fileProvider = new FileFactory(
                background,
                contextWrapper,
                this.parentComponent.executorFactory,
                this.parentComponent.environmentSource,
                1);

        gdprProvider = new RenderFactory(
                background,
                this.parentComponent.contextFactory,
                4);

        // Memoized URL source built on the parent webviewProvider. urlProvider wraps it with
        // background for the eventRouter set.
        urlSourceProvider = DoubleCheck.provider(new UrlSourceFactory(
                parentComponent.webviewProvider,
                parentComponent.contextFactory,
                background,
                2));

        urlProvider = new AdServiceFactory(
                urlSourceProvider,
                background,
                2);

        startupProvider = new StartupFactory(
                background,
                this.parentComponent.contextFactory,
                this.parentComponent.executorFactory,
                2);

        recursiveRendererAppOpen = new RenderFactory(
                background,
                this.parentComponent.contextFactory,
                5);

        thirdPartySlotProvider = new BrowserHandlerFactory(
                background,
                5);

        trackingRegistry = new TrackingFactory(
                this.parentComponent.cookieStoreProvider,
                background,
                this.parentComponent.contextFactory,
                3);

        assetProvider = new PresenterFactory(
                background,
                3);

        mediationHelperProvider = new ContentFactory(
                background,
                this.parentComponent.browserProvider,
                6);

        playbackProvider2 = new AdUnitResolverFactory(
                background,
                this.parentComponent.networkInfoProvider,
                4);

        agentProvider = DoubleCheck.provider(new ManagerFactory(
                parentComponent.userAgentProvider,
                1));

        // Takes eight inputs, among them agentProvider. That memoized user-agent binding is shared
        // with interstitialSignals2.
        rtbRenderer = new RtbRendererFactory(
                this.parentComponent.uiExecutorProvider,
                defaultFormat,
                this.parentComponent.appStateProvider,
                handlerProvider,
                contextWrapper,
                agentProvider,
                this.parentComponent.userAgentProvider,
                this.parentComponent.consentProvider);

        adProcessor = new AdServiceFactory(
                background,
                this.parentComponent.contextFactory,
                4);

        // Like the reporter, builder may be null. The factory is kept as tokenProvider and passed
        // as is to thirdPartySlotProvider2.
        Factory builderFactory = InstanceFactory.createNullable(builder);
        tokenProvider = (InstanceFactory) builderFactory;

        thirdPartySlotProvider2 = new CookieHandlerFactory(
                builderFactory,
                5);

        videoProvider = new StatusFactory(
                signalSource,
                coroutineScopeProvider,
                3);
        webProvider2 = new WebContentFactory(
                this.parentComponent.preferencesProvider,
                contextWrapper,
                defaultFormat);

        rtbProvider = new ScheduleFactory(
                background,
                this.parentComponent.inspectorProvider,
                5);

        adsLogger = new AdsLoggerFactory(
                background,
                this.parentComponent.uiExecutorProvider,
                defaultFormat,
                handlerProvider,
                contextWrapper,
                this.parentComponent.applicationInstance,
                1);

        adErrorProvider = new TaskFactory(
                background,
                contextWrapper,
                6);

        pageProvider = new PageFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.networkInfoProvider,
                this.parentComponent.uiExecutorProvider,
                background,
                2);

        bidProvider = new BidFactory(
                background,
                contextWrapper,
                this.parentComponent.packageInfoProvider,
                3);

        scopeProvider = new ConsentConfigFactory(
                this.parentComponent.contextFactory,
                3);

        signalHelper = new TrackingFactory(
                this.parentComponent.contextFactory,
                background,
                contextWrapper,
                2);

        // The sizes match the calls below: 35 addProvider calls and one addCollectionProvider
        // call. Two of the single providers come straight from the parent component, not from
        // fields of this class.
        SetFactoryBuilder messageBuilder = new SetFactoryBuilder(35, 1);
        messageBuilder.addCollectionProvider(adResponseProvider);
        messageBuilder.addProvider(adServiceImpl);
        messageBuilder.addProvider(bannerStateHolder);
        messageBuilder.addProvider(bannerAdLoader);
        messageBuilder.addProvider(modelBuilder);
        messageBuilder.addProvider(adLocator);
        messageBuilder.addProvider(bannerViewFactory);
        messageBuilder.addProvider(recursiveRenderer);
        messageBuilder.addProvider(webProvider);
        messageBuilder.addProvider(playbackProvider);
        messageBuilder.addProvider(rewardProvider);
        messageBuilder.addProvider(audioProvider);
        messageBuilder.addProvider(fileProvider);
        messageBuilder.addProvider(gdprProvider);
        messageBuilder.addProvider(urlProvider);
        messageBuilder.addProvider(startupProvider);
        messageBuilder.addProvider(this.parentComponent.settingsObserverProvider);
        messageBuilder.addProvider(recursiveRendererAppOpen);
        messageBuilder.addProvider(this.parentComponent.globalSignalsProvider);
        messageBuilder.addProvider(thirdPartySlotProvider);
        messageBuilder.addProvider(trackingRegistry);
        messageBuilder.addProvider(assetProvider);
        messageBuilder.addProvider(mediationHelperProvider);
        messageBuilder.addProvider(playbackProvider2);
        messageBuilder.addProvider(rtbRenderer);
        messageBuilder.addProvider(adProcessor);
        messageBuilder.addProvider(thirdPartySlotProvider2);
        messageBuilder.addProvider(videoProvider);
        messageBuilder.addProvider(webProvider2);
        messageBuilder.addProvider(rtbProvider);
        messageBuilder.addProvider(adsLogger);
        messageBuilder.addProvider(adErrorProvider);
        messageBuilder.addProvider(pageProvider);
        messageBuilder.addProvider(bidProvider);
        messageBuilder.addProvider(scopeProvider);
        messageBuilder.addProvider(signalHelper);

        eventRouter = messageBuilder.build();

        // eventRouter reaches the loaders only through this factory, which interstitialLoader then
        // receives.
        interstitialSignals = new InterstitialSignalsFactory(
                this.parentComponent.contextFactory,
                eventRouter,
                this.sdkInfoProvider,
                this.parentComponent.clientInfoProvider);
        // Takes ten inputs. The same factory also feeds appOpenProvider and webviewClient.
        interstitialLoader = new AdLoaderFactory(
                rendererFactory,
                this.parentComponent.executorFactory,
                dispatchProvider,
                requestExecutor,
                adContentProvider,
                adRenderProvider,
                this.parentComponent.versionInfoFactory,
                signalSource,
                interstitialSignals,
                contextWrapper);

        appOpenProvider = new AppOpenFactory(
                this.parentComponent.contextFactory,
                interstitialLoader,
                resultHandlerProvider,
                rulesProvider,
                this.parentComponent.versionInfoFactory);

        // appOpenHandler is memoized and consumed twice: by listAd, an adLoaderSources entry, and
        // by adSession.
        appOpenHandler = DoubleCheck.provider(new ContentFactory(
                appOpenProvider,
                this.parentComponent.versionInfoFactory,
                4));

        listAd = DoubleCheck.provider(new RenderFactory(
                appOpenHandler,
                background,
                3));
        // list8 is sized 5 and receives exactly five entries: loadHelper, playerInfo,
        // mediationSignals, statusProvider and listAd. list9 receives its two collection entries.
        // This gives the seven sources behind adLoaderProvider.
        List list8 = new ArrayList<>(5);
        List list9 = new ArrayList<>(2);
        list8.add(loadHelper);
        list8.add(playerInfo);
        list8.add(mediationSignals);
        list9.add(dispatcherQueue);
        list9.add(loggerBinding);
        list8.add(statusProvider);
        list8.add(listAd);
        adLoaderSources = new SetFactory(list8, list9);

        adLoaderProvider = DoubleCheck.provider(new ContainerFactory(
                loggerFactory,
                adLoaderSources,
                2));

        nativeRenderer = new NativeRendererFactory(appContext);

        nativeConfigProvider = DoubleCheck.provider(com.bumptech.glide.manager.b_2.A);

        // Memoized presenter that uses adEventBus, so it shares the service behind
        // adServiceProvider. adDispatcher takes it as one of its inputs.
        interstitialPresenter = DoubleCheck.provider(new InterstitialPresenterFactory(
                adRequestProvider,
                this.parentComponent.executorFactory,
                this.adEventBus,
                this.parentComponent.schedulerProvider,
                this.handlerProvider,
                nativeRenderer,
                nativeConfigProvider,
                this.parentComponent.clockProvider,
                this.parentComponent.webviewProvider));
        // Exposes this component as a provider while the constructor is still running. Fields
        // assigned after this line are still unset, so the factories given selfFactory must not
        // read this component's fields during construction.
        Factory selfFactory = InstanceFactory.create(self);
        adLoaderRegistry = (InstanceFactory) selfFactory;
        adLoaderStore = new LoaderStoreFactory(
                this.handlerProvider,
                selfFactory);
        interstitialSignals2 = new ExtraSignalsFactory(
                agentProvider);
        // network is the pipeline registered under "RtbRendererAppOpenInterstitial". It takes the
        // signals cache, adLoaderStore (which holds selfFactory) and interstitialSignals2.
        network = new NetworkFactory(
                rendererFactory,
                this.parentComponent.signalsCacheProvider,
                adLoaderStore,
                interstitialSignals2,
                1);

        adViewProvider = DoubleCheck.provider(new NetworkFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.uiExecutorProvider,
                this.parentComponent.webFactory,
                this.sdkInfoProvider,
                0));

        bridgeHandlersHolder = new BridgeHolderFactory(
                this.parentComponent.bridgeConfigFactory,
                0);

        // Memoized tracker on the system clock. It joins adViewProvider, signalLoader and
        // bridgeHandlersHolder, and rateLimiterProvider consumes it.
        requestTracker = DoubleCheck.provider(new RequestTrackerFactory(
                Clocks.system,
                this.handlerProvider,
                this.parentComponent.webviewProvider,
                adViewProvider,
                this.parentComponent.executorFactory,
                this.parentComponent.trackerFactory,
                signalLoader,
                bridgeHandlersHolder));

        rateLimiterProvider = new RateLimiterFactory(
                selfFactory,
                this.handlerProvider,
                this.parentComponent.requestQueueProvider,
                requestTracker,
                this.contextWrapper,
                this.parentComponent.executorFactory);

        nativeAssetProvider = new NativeAssetFactory(appContext);
        loggerAdapter = new LoggerAdapterFactory(loggerFactory);
        // recursiveSource reuses adRequestProvider and signalProcessor, the same instances given
        // to adDispatcher.
        recursiveSource = new RecursiveSourceFactory(
                this.parentComponent.applicationInstance,
                nativeAssetProvider,
                loggerAdapter,
                adRequestProvider,
                signalProcessor);
        banner = new BannerFactory(
                handlerProvider,
                selfFactory,
                background,
                1);
        // banner holds selfFactory, and bannerAdLoader2 wraps it for the
        // "ThirdPartyRendererAppOpenInterstitial" entry.
        bannerAdLoader2 = new BannerLoaderFactory(
                rendererFactory,
                this.parentComponent.signalsCacheProvider,
                this.parentComponent.thirdPartyConfigProvider,
                banner);

        // Four pipeline names are registered in put order: Rtb, FirstParty, Recursive and
        // ThirdParty. A second put with an existing name would replace the earlier factory.
        AbstractMap adPdpMap = new LinkedHashMap<>(AdModule.mapCapacity(
                4));
        Objects.requireNonNull(network, "provider");
        adPdpMap.put("RtbRendererAppOpenInterstitial", network);

        Objects.requireNonNull(rateLimiterProvider, "provider");
        adPdpMap.put("FirstPartyRendererAppOpenInterstitial", rateLimiterProvider);

        Objects.requireNonNull(recursiveSource, "provider");
        adPdpMap.put("RecursiveRendererAppOpenInterstitial", recursiveSource);

        Objects.requireNonNull(bannerAdLoader2, "provider");
        adPdpMap.put("ThirdPartyRendererAppOpenInterstitial", bannerAdLoader2);
        adPipelineProvider = new MapProviderFactory(adPdpMap);
        adManager = DoubleCheck.provider(new ManagerFactory(
                adPipelineProvider,
                0));

        // Combines ten inputs, among them the memoized adLoaderProvider, interstitialPresenter and
        // adManager. webviewClient receives it.
        adDispatcher = new AdDispatcherFactory(
                this.parentComponent.contextFactory,
                rendererFactory,
                adRequestProvider,
                adLoaderProvider,
                interstitialPresenter,
                this.parentComponent.eventLoggerProvider,
                adManager,
                this.parentComponent.uiExecutorProvider,
                signalProcessor,
                this.sdkInfoProvider);

        executorTask = new ExecutorTaskFactory(
                executor1,
                adServiceProvider,
                0);
        connectionTask = DoubleCheck.provider(new ViewFactory(
                connectionProvider,
                background,
                2));
        // A two-entry set with no collection entries. executorTask and connectionTask are the only
        // sources of queueProcessor.
        List p1Source = new ArrayList<>(2);
        List q1Source = Collections.emptyList();
        p1Source.add(executorTask);
        p1Source.add(connectionTask);
        queueSources = new SetFactory(p1Source, q1Source);

        queueProcessor = DoubleCheck.provider(new QueueProcessorFactory(
                queueSources,
                1));

        // Always wraps null, so webviewClient gets a null value for this input.
        dataStore = (InstanceFactory) InstanceFactory.createNullable(null);
        deviceInfo = new DeviceFactory(
                parentComponent.contextFactory);
        displayMetrics = new MetricsFactory(
                parentComponent.displayMetricsFactory);
        // These two locals are read only by contextWrapperType, further down.
        ResultFactory resultFactory = ResultHandling.defaultFactory;
        LifecycleBinding lifecycleBinding = androidx.lifecycle.k0_2.t;

        // displayMetrics feeds both webviewFactory and contextWrapperType. webviewFactory in turn
        // reaches cookieManager, and through networkAdapters2 it reaches rateLimiter.
        webviewFactory = new WebviewBuilderFactory(
                parentComponent.contextFactory,
                parentComponent.windowFactory,
                displayMetrics,
                parentComponent.overlayProvider,
                parentComponent.flagsProvider);
        cookieManager = new CookieManagerFactory(
                deviceInfo,
                webviewFactory,
                parentComponent.flagsProvider,
                parentComponent.contextFactory,
                parentComponent.executorFactory);
        networkAdapter = new NetworkAdapterFactory(
                handlerProvider);

        networkAdapters2 = new AdapterChainFactory(
                networkAdapter,
                webviewFactory);

        rateLimiter = new NetworkRendererFactory(
                this.parentComponent.contextFactory,
                contextWrapper,
                networkAdapters2,
                background,
                this.parentComponent.uiExecutorProvider,
                this.resultHandlerProvider,
                this.sdkInfoProvider,
                0);

        // One-entry map under the key "Network", holding the factory stored in the field
        // rateLimiter. component reads it.
        AbstractMap adaptersMap = new LinkedHashMap<>(AdModule.mapCapacity(1));
        adaptersMap.put("Network", rateLimiter);
        networkAdapter2 = new MapFactory(adaptersMap);

        testModeHandler2 = new LoadHelperFactory(
                executor1,
                adServiceProvider,
                1);

        configProvider = DoubleCheck.provider(new StatusFactory(
                connectionProvider,
                background,
                1));

        loader = DoubleCheck.provider(new LoaderSourceFactory(
                this.parentComponent.contextFactory,
                contextWrapper,
                this.parentComponent.executorFactory,
                this.parentComponent.versionInfoFactory,
                this.parentComponent.locationProvider,
                this.parentComponent.flagsProvider,
                defaultFormat));

        throttler = DoubleCheck.provider(new ThrottlerFactory(
                executor2,
                loader,
                1));

        throttler2 = DoubleCheck.provider(new StartupFactory(
                sessionFactory,
                background,
                eventDispatcher,
                1));

        suspendFunction = new TimeoutFactory(
                dispatcher,
                requestConfigProvider);

        adJob = new AdJobFactory(loggerFactory,
                1);

        format = new SessionBindingFactory(
                sessionCache,
                background,
                3);

        request = new RequestSourceFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.cookieStoreProvider);

        providerScope = DoubleCheck.provider(new WebProviderFactory(
                request,
                background,
                2));

        // list12 is sized 6 and receives six entries: testModeHandler2, configProvider, throttler,
        // throttler2, format and providerScope. list13 receives suspendFunction and adJob.
        // Together they make the eight sources behind responseSet.
        List list12 = new ArrayList<>(6);
        List list13 = new ArrayList<>(2);
        list12.add(testModeHandler2);
        list12.add(configProvider);
        list12.add(throttler);
        list12.add(throttler2);
        list13.add(suspendFunction);
        list13.add(adJob);
        list12.add(format);
        list12.add(providerScope);
        responseSources = new SetFactory(list12, list13);
        responseSet = new ResponseSetFactory(
                responseSources);

        // responseSet is used twice, here with the adapter map and again by factory. Both reach
        // the same set factory.
        component = new ComponentFactory(
                networkAdapter2,
                responseSet);

        preloader = new PreloaderFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.uiExecutorProvider);

        preloaderApi = new PreloaderApiFactory(
                preloader);

        newClient = new PreloadClientFactory(
                preloaderApi,
                rendererFactory);

        context = new PreloadContextFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.uiExecutorProvider);

        // Combines seven inputs, among them the two locals read at the lambda-free steps above.
        // contextBuilder pairs it with the preload context.
        contextWrapperType = new ContextTypeFactory(
                this.parentComponent.contextFactory,
                this.parentComponent.screenFactory,
                this.parentComponent.orientationFactory,
                lifecycleBinding,
                displayMetrics,
                resultFactory,
                0);

        contextBuilder = new ContextBuilderFactory(
                context,
                contextWrapperType);

        factory = new PreloadPipelineFactory(
                responseSet,
                contextBuilder,
                rendererFactory,
                contextWrapper,
                this.parentComponent.executorFactory,
                this.parentComponent.flagsProvider,
                this.sdkInfoProvider,
                this.parentComponent.contextFactory);

        // The last input, factory, needs responseSet, contextBuilder and rendererFactory. That is
        // why this root is built only after the whole preload chain.
        webviewClient = DoubleCheck.provider(new AdPipelineFactory(
                requestBuilder,
                contextWrapper,
                rendererFactory,
                bridgeRouter,
                adDispatcher,
                queueProcessor,
                dataStore,
                cookieManager,
                interstitialLoader,
                component,
                signalProcessor,
                newClient,
                factory));

        // dispatcher and requestConfigProvider are passed as a pair to several factories here and
        // below: DispatchListFactory, EventDispatcherFactory, DispatchTaskFactory, BidFactory and
        // DispatchObserverFactory.
        plusPlusFactory = new RendererFactory(
                dispatcher,
                requestConfigProvider);

        plusPlusList = new LogListFactory(
                loggerFactory,
                0);

        plusPlusPlusFactory = new ExecutorListFactory(
                executor1,
                adServiceProvider,
                0);

        dispatchList = new DispatchListFactory(dispatcher, requestConfigProvider);
        consentLog = new ConsentConfigFactory(loggerFactory, 5);
        settingsFactory = new SettingsFactory(appContext);
        executorContainer = new ContainerFactory(executor1, adServiceProvider, 1);
        connectionContent = DoubleCheck.provider(new ContentFactory(connectionProvider, background, 2));
        dispatchEvents = new EventDispatcherFactory(dispatcher, requestConfigProvider);
        logHandler = new LogHandlerFactory(loggerFactory, 0);
        logJob = new LogJobFactory(loggerFactory, 1);
        executorThrottler = new ThrottlerFactory(executor1, adServiceProvider, 0);
        connectionLoader = DoubleCheck.provider(new InterstitialLoaderFactory(connectionProvider, 0));

        killFactory = new DispatchTaskFactory(dispatcher, requestConfigProvider);

        killList = new LoggerTaskFactory(
                loggerFactory,
                1);

        killKillFactory = new LogTaskFactory(
                loggerFactory,
                1);

        killKillList = new LogListFactory(
                loggerFactory,
                1);

        // Memoized bindings reuse earlier shared instances: adServiceProvider, connectionProvider,
        // and the sessionFactory, background and eventDispatcher trio.
        executorBinding = DoubleCheck.provider(new ExecutorBindingFactory(executor1, adServiceProvider, 1));
        connectionSession = DoubleCheck.provider(new SessionBindingFactory(connectionProvider, background, 1));
        sessionBid = DoubleCheck.provider(new BidFactory(sessionFactory, background, eventDispatcher, 2));
        dispatchBid = new BidFactory(dispatcher, requestConfigProvider);
        loggerManager = new ManagerFactory(loggerFactory, 3);
        // disabledFlag and enabledFlag differ only in their constructor argument, 0 versus 1.
        disabledFlag = new FlagFactory(0);

        adSession = DoubleCheck.provider(new WebProviderFactory(
                appOpenHandler,
                background,
                3));

        killKillKillFactory = new DispatchObserverFactory(
                dispatcher,
                requestConfigProvider);

        killKillKillList = new LogObserverFactory(
                loggerFactory,
                1);

        // The first list is empty, and both observers go into the second list. ObserverSetFactory
        // then wraps the set as a memoized provider.
        List list14 = Collections.emptyList();
        List list15 = new ArrayList<>(2);
        list15.add(killKillKillFactory);
        list15.add(killKillKillList);
        killKillKillKillList2 = new SetFactory(list14, list15);

        killKillKillKillList = DoubleCheck.provider(new ObserverSetFactory(
                killKillKillKillList2,
                2));

        killKillKillKillFactory = new LogTaskFactory(
                loggerFactory,
                0);

        killKillKillKillKillFactory = new DefaultObserverFactory();

        killKillKillKillKillList = new LogReporterFactory(
                loggerFactory,
                1);

        loggerWeb = new WebFactory(loggerFactory, 2);
        // Same layout with a single entry, loggerWeb. adObserver memoizes the result.
        List k2 = Collections.emptyList();
        List l2 = new ArrayList<>(1);
        l2.add(loggerWeb);
        adContainer = new SetFactory(k2,
                l2);

        adObserver = DoubleCheck.provider(new CookieHandlerFactory(
                adContainer,
                2));

        enabledFlag = new FlagFactory(1);
        loggerBridgeHolder = new BridgeHolderFactory(loggerFactory, 3);
    }

    @Override
    public final AdPipeline getAdPipeline() {
        // webviewClient is memoized, so repeated calls return the same AdPipeline. The cast
        // assumes AdPipelineFactory yields that type.
        return (AdPipeline) webviewClient.get();
    }

    @Override
    public final AdLoader getAdLoader() {
        // Returns the memoized loader built from loggerFactory and the seven adLoaderSources
        // entries.
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final Prefs getPrefs() {
        return loggerFactory.prefs;
    }

    @Override
    public final AdSettings getSettings() {
        // Reads the settings field straight from appContext on each call and passes it to
        // Bindings.checkNotNull before returning it.
        AdSettings settings = appContext.settings;
        Bindings.checkNotNull(settings);
        return settings;
    }

    @Override
    public final SdkInfo getSdkInfo() {
        // Returns the same memoized SdkInfo that the factories built in the constructor received.
        return (SdkInfo) sdkInfoProvider.get();
    }

    @Override
    public final AdRendererComponent newAdRenderer(
            AdConfiguration settings,
            AdRequestInfo request,
            AdCallback callback) {
        // Creates a new child on every call, with nothing cached. It receives the parent and this
        // component, so it can reach every public binding listed above.
        return new AdRendererComponentImpl(
                parentComponent,
                self,
                settings,
                request,
                callback);
    }
}
