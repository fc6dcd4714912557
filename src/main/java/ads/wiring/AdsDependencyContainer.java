/*
 * Builds, in a single constructor, the object graph for one ad component, with factories and
 * providers wired into one another. Each factory receives providers that were assigned on earlier
 * lines, and most other inputs come from the root component, the request and ad modules, and the
 * other constructor arguments. Listener sets, maps keyed by command name and maps keyed by
 * renderer name group related providers. These feed the event bus, the event dispatcher, the
 * render pipeline and, at the top, the ad controller. The overridden accessors read module fields
 * or call get() on three of the providers, and newSubcomponent creates child components bound to
 * this container.
 */
package ads.wiring;

import androidx.activity.m_2;
import androidx.lifecycle.k0_2;
import base.PipelineDefaults;
import com.bumptech.glide.manager.b_2;
import defaults.RendererBindings;
import defaults.SignalBindings;
import hooks.EventDefaults;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import tasks.ListenerSettingsBinding;
import tasks.ModuleBinding;

/**
 * The constructor only assembles providers. Objects come out of the graph in the accessors below,
 * which call get() on the eventDispatcher, adController and state providers.
 */
public final class AdsDependencyContainer extends AdsComponent {
    /**
     * Java runs this initializer before the constructor body, so self is already non-null when the
     * constructor wraps it with InstanceFactory.create. It is handed to the web view, mediation,
     * rewarded and first-party renderer factories, and newSubcomponent passes it to each child.
     */
    public final AdsDependencyContainer self = this;
    /**
     * The root component's context, clock, executors, handlers, stores and trackers are read
     * throughout the constructor. Every subcomponent from newSubcomponent receives this same
     * reference.
     */
    public final RootComponent root;
    public final RequestModule requestModule;
    public final AdModule adModule;
    public final RequestParamsFactory requestParams;
    public final FormatFactory requestFormat;
    /**
     * Shared state provider built over the root executor. It feeds the config loader, listener
     * registry, first-party loader, render pipeline, network renderer and native pipeline, and
     * getStateStore returns its value.
     */
    public final Provider state;
    public final Provider sessionId;
    public final Provider adSession;
    public final ConfigLoaderFactory configLoader;
    public final AdIdFactory adIdReader;
    public final ParamsFactory paramsReader;
    public final Provider signalCache;
    public final Provider signalCollector;
    public final Provider signalsStage;
    public final Provider rendererStage;
    /**
     * Maps the SIGNALS and RENDERER pipeline stages to their providers. It is combined with the
     * signal collector in stagedSignals.
     */
    public final ProviderMapFactory stageProviders;
    public final StagedSignalsFactory stagedSignals;
    public final Provider stagedSignalsRunner;
    public final SetFactory loadListeners;
    public final Provider loadEventEmitter;
    public final SetFactory clickListeners;
    public final Provider signalPublisher;
    public final Provider clickEmitter;
    public final Provider clickForwarder;
    public final Provider settings;
    public final ImpressionFactory impressionListener;
    public final Provider eventClock;
    public final CrashContextFactory crashContext;
    public final CrashLoggerFactory crashLogger;
    public final CrashPolicyFactory crashPolicy;
    public final CrashHandlerFactory crashHandler;
    public final Provider crashListener;
    public final SetFactory adEventListeners;
    public final SetSupplier adEventSet;
    /**
     * Event bus over the ad event listener set. It is a constructor argument of the ad loader, the
     * bus context, the three renderers that use the request queue, the render pipeline, both
     * native factories and the ad controller.
     */
    public final Provider adEventBus;
    public final NpaHandlerFactory npaHandler;
    public final ServerDataHandlerFactory serverDataHandler;
    public final ProviderMapFactory baseCommands;
    public final Provider adContext;
    public final CookieHandlerFactory cookieHandler;
    public final BrowserHandlerFactory renderInBrowserHandler;
    public final Provider urlOptOutHandler;
    public final OptOutHandlerFactory verticalOptOutHandler;
    public final ConsentHandlerFactory consentConfigHandler;
    public final GestureHandlerFactory gestureHandler;
    public final PublisherFactory testModeHandler;
    public final ProviderMapFactory settingCommands;
    /**
     * Joins the two base commands and the seven setting commands, nine distinct names in all, into
     * the handler lookup that the ad controller receives.
     */
    public final CommandHandlersFactory commandHandlers;
    public final AdFetcherFactory adFetcher;
    public final Provider requestTracker;
    public final Provider adRepository;
    public final Provider versionReporter;
    public final ModuleListenerFactory versionListener;
    public final InstanceFactory requestInfoInstance;
    public final Provider requestSignals;
    public final Provider signalsListener;
    public final Provider sessionScheduler;
    public final Provider publishTask;
    public final Provider sessionListener;
    public final BridgeFactory listenerBridge;
    public final ModuleListenerBinding moduleListener;
    public final Provider inspectorSession;
    public final InspectorListenerFactory inspectorListener;
    public final ContextMonitorFactory contextMonitor;
    public final Provider monitoredContext;
    public final Provider busContext;
    public final EmitterAdapterFactory emitterAdapter;
    public final ConfiguredSetFactory configuredEmitters;
    public final Provider handlerForwarder;
    public final Provider mainThreadRunner;
    public final UiRunnerFactory uiRunner;
    public final WebViewLoaderFactory webViewLoader;
    public final GestureListenerFactory gestureListener;
    public final ScheduledFactory handlerTask;
    public final SetFactory formatSet;
    public final TaskFactory formatTask;
    public final OfflineListenerFactory offlineListener;
    public final ContextListenerFactory contextListener;
    public final ConsentHandlerFactory formatSetListener;
    public final RequestSourceFactory requestSource;
    public final RequestListenerFactory requestListener;
    public final RequestListenerFactory contextEvents;
    public final SettingsFactory monitorListener;
    public final InfoListenerFactory requestInfoListener;
    public final TimingListenerFactory timingListener;
    public final ContextBinderFactory contextBinder;
    public final Provider deviceListener;
    public final RunnerFactory deviceRunner;
    public final BridgeFactory clockBridge;
    public final ContextBinderFactory contextBinding;
    public final BrowserHandlerFactory browserListener;
    public final TrackerListenerFactory clickListener;
    public final EmitterAdapterFactory emitterListener;
    public final MonitorFactory browserMonitor;
    public final ReporterFactory lifecycleReporter;
    public final Provider offlineReporter;
    public final CsiListenerFactory csiListener;
    public final RunnerFactory contextRunner;
    public final InstanceFactory adUnitInfoInstance;
    public final CookieHandlerFactory adUnitListener;
    public final InspectorListenerFactory signalCacheListener;
    public final StorageListenerFactory storageListener;
    public final ClickFactory inspectorClicks;
    public final AppListenerFactory appListener;
    public final RunnerBoundFactory paramsRunner;
    public final LifecycleListenerFactory lifecycleListener;
    public final EngineListenerFactory engineListener;
    public final ConsentHandlerFactory contextConsent;
    public final TrackerListenerFactory contextTracker;
    /**
     * Listener set of thirty-five individual providers plus one collection provider. In this
     * constructor it is read only by listenerRegistry.
     */
    public final SetFactory adListeners;
    public final ListenerRegistryFactory listenerRegistry;
    public final AdLoaderFactory adLoader;
    public final CrashAwareLoaderFactory crashAwareLoader;
    public final Provider loaderMonitor;
    public final Provider loaderBinding;
    public final SetFactory dispatcherListeners;
    /**
     * The provider returned by getEventDispatcher is this same one, which is also injected into
     * renderPipeline, so both paths call get() on one provider.
     */
    public final Provider eventDispatcher;
    public final RequestPolicyFactory requestPolicy;
    public final Provider loadState;
    public final Provider adPreloader;
    public final InstanceFactory selfInstance;
    public final TaskFactory webViewTask;
    public final RendererFactory bannerRenderer;
    public final MediationTaskFactory mediationTask;
    public final RendererFactory mediationRenderer;
    public final BridgeFactory thirdPartyRenderer;
    public final RewardedSourceFactory rewardedSource;
    public final RewardedReporterFactory rewardedReporter;
    public final RtbRendererFactory rtbRewardedRenderer;
    public final Provider firstPartyLoader;
    public final FormatFactory sandboxFormat;
    public final Provider firstPartyPipeline;
    public final FirstPartyRendererFactory firstPartyRenderer;
    public final RecursionSourceFactory recursionSource;
    public final RecursionSettingsFactory recursionSettings;
    public final RecursiveRendererFactory recursiveRenderer;
    /**
     * Renderer providers keyed by the four renderer names. rendererSelector wraps this map for the
     * render pipeline.
     */
    public final ProviderMapFactory renderers;
    public final Provider rendererSelector;
    public final RenderPipelineFactory renderPipeline;
    public final ModuleRunnerFactory moduleRunner;
    public final Provider signalsContextListener;
    public final SetFactory completionListeners;
    public final Provider completionEmitter;
    public final InstanceFactory absentInstance;
    public final NetworkStateFactory networkState;
    public final ConnectivityMonitorFactory connectivityMonitor;
    public final RequestBuilderFactory networkRequestBuilder;
    public final NetworkLoaderFactory networkLoader;
    public final NetworkContextFactory networkContext;
    public final NetworkAdapterFactory networkAdapter;
    public final NetworkRendererFactory networkRenderer;
    public final LazyMapFactory networkRenderers;
    public final ModuleListenerFactory mainThreadListener;
    public final Provider signalsEmitter;
    public final Provider formatLoader;
    public final Provider formatLoadListener;
    public final Provider sessionBridge;
    public final ForwarderFactory listenerForwarder;
    public final ModuleEventsFactory moduleEvents;
    public final ScheduledFactory inspectorTask;
    public final ClickStateFactory clickState;
    public final Provider clickStateListener;
    public final SetFactory networkListeners;
    public final NetworkEventsFactory networkEvents;
    public final NetworkPipelineFactory networkPipeline;
    public final NativeConfigFactory nativeConfig;
    public final NativeParserFactory nativeParser;
    public final NativeLoaderFactory nativeLoader;
    public final NativeAssetsFactory nativeAssets;
    public final NativeSignalsFactory nativeSignals;
    public final NativeRequestFactory nativeRequest;
    public final NativePipelineFactory nativePipeline;
    /**
     * Top of the graph: its factory takes thirteen inputs covering config loading, commands,
     * rendering, completion, network loading and native loading. getAdController returns its
     * value.
     */
    public final Provider adController;
    public final BusFactory busListener;
    public final ModuleHandlerFactory moduleHandler;
    public final EventRunnerFactory eventRunner;
    public final SettingsListenerFactory settingsListener;
    public final ConsentHandlerFactory moduleConsent;
    public final Provider sharedTimer;
    public final InfoListenerFactory timerListener;
    public final RequestTimingFactory requestTiming;
    public final DispatcherFactory mainDispatcher;
    public final Provider signalsMonitor;
    public final TaskFactory listenerTask;
    public final ModuleQueryFactory moduleQuery;
    public final ModuleCallbackFactory moduleCallback;
    public final LoadListenerFactory eventLoadListener;
    public final Provider signalsAdapter;
    public final ListenerSettingsBinding settingsBinding;
    public final ModuleBinding moduleBinding;
    public final ModuleActionFactory moduleAction;
    public final ModuleHandlerFactory moduleResultHandler;
    public final Provider dispatchRunner;
    public final Provider signalsTask;
    public final Provider sessionEngine;
    public final EngineListenerFactory listenerEngine;
    public final ReporterBinding moduleReporter;
    public final OptionFactory defaultOption;
    public final Provider loaderListener;
    public final ListenerJobFactory listenerJob;
    public final ModuleJobFactory moduleJob;
    public final SetFactory jobSets;
    public final Provider jobRunner;
    public final ModuleActionFactory moduleStartAction;
    public final EmptyResultFactory emptyResult;
    public final CleanupFactory moduleCleanup;
    public final ModuleBindingFactory moduleProvision;
    public final SetFactory provisionSets;
    public final Provider provisionListener;
    public final OptionFactory alternateOption;
    public final FormatFactory moduleFormat;

    /**
     * Statements run in dependency order: each factory takes only providers assigned above it, so
     * any moved line must stay below everything it reads. requestInfo and adUnitInfo go through
     * InstanceFactory.createNullable, so either may be null. Each of the three SharedModule
     * arguments feeds different nodes: eventModule the main-thread runners and listeners,
     * loadModule only the format load listener, and cacheModule only the ad repository.
     */
    public AdsDependencyContainer(RootComponent root, SharedModule eventModule, b_2 versionModule, SharedModule loadModule, ListenerModule listenerModule, AdModule adModule, RequestModule requestModule, SharedModule cacheModule, RequestInfo requestInfo, AdUnitInfo adUnitInfo) {
        this.root = root;
        this.requestModule = requestModule;
        this.adModule = adModule;
        // Request parameters and the format derived from them come first, because many later
        // factories take requestParams or requestFormat.
        this.requestParams = new RequestParamsFactory(requestModule);
        this.requestFormat = new FormatFactory(this.requestParams, 2);
        // State is created before adSession and configLoader because both of those read it,
        // directly or through the session.
        state = CachingProvider.of(new StateFactory(root.executor, 5));
        sessionId = CachingProvider.of(m_2.y);
        // The session combines the root scheduler, version info, request parameters, session id
        // and request format. It later feeds the config loader, the load event emitter, the
        // session scheduler and the web view loader.
        adSession = CachingProvider.of(new SessionFactory(root.scheduler, root.versionInfo, this.requestParams, sessionId, this.requestFormat, 1));
        // This local holds TaskRunners.DEFAULT, and every factory below that takes taskRunner
        // receives this same object.
        TaskRunner taskRunner = TaskRunners.DEFAULT;
        configLoader = new ConfigLoaderFactory(root.appInstance, root.context, root.clock, this.requestParams, this.requestFormat, state, adSession);
        adIdReader = new AdIdFactory(root.context);
        paramsReader = new ParamsFactory(this.requestParams, 3);
        signalCache = CachingProvider.of(SignalBindings.CACHE);
        // The collector draws on the context, the ad id reader, the clock, the params reader and
        // the signal cache. stagedSignals, requestSignals and the first-party pipeline all build
        // on it.
        signalCollector = CachingProvider.of(new SignalCollectorFactory(root.context, adIdReader, root.clock, paramsReader, signalCache));
        this.signalsStage = CachingProvider.of(SignalBindings.SIGNALS);
        this.rendererStage = CachingProvider.of(RendererBindings.RENDERER);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated. Each requireNonNull throws a NullPointerException with the message "provider"
        // if its stage provider is null, which stops construction here rather than at a later
        // lookup.
        AbstractMap stages = new LinkedHashMap<>(SharedModule.mapCapacity(2));
        Objects.requireNonNull(this.signalsStage, "provider");
        stages.put(PipelineStage.SIGNALS, this.signalsStage);
        Objects.requireNonNull(this.rendererStage, "provider");
        stages.put(PipelineStage.RENDERER, this.rendererStage);
        this.stageProviders = new ProviderMapFactory(stages);
        this.stagedSignals = new StagedSignalsFactory(signalCollector, this.stageProviders);
        // The runner over the staged signals joins adEventCollections below, so it enters the ad
        // event listener set as a collection rather than as a single element.
        this.stagedSignalsRunner = CachingProvider.of(new RunnerBoundFactory(taskRunner, this.stagedSignals, 5));
        // Load listener set: two individual providers and no collections, and the list capacity of
        // 2 matches the two adds.
        List loadListenerList = new ArrayList<>(2);
        List loadCollections = Collections.emptyList();
        loadListenerList.add(ProvisionChecks.LOAD_LISTENER);
        loadListenerList.add(b_2.y);
        this.loadListeners = new SetFactory(loadListenerList, loadCollections);
        // The load event emitter posts through the root main handler. Its only consumer here is
        // clickForwarder.
        this.loadEventEmitter = CachingProvider.of(new EmitterFactory(adSession, this.loadListeners, this.root.mainHandler, 2));
        // Click listener set with a single provider. clickEmitter pairs it with the signal
        // publisher, which is built over the signal cache.
        List clickListenerList = new ArrayList<>(1);
        List clickCollections = Collections.emptyList();
        clickListenerList.add(k0_2.w);
        this.clickListeners = new SetFactory(clickListenerList, clickCollections);
        this.signalPublisher = CachingProvider.of(new PublisherFactory(signalCache, 1));
        this.clickEmitter = CachingProvider.of(new ClickFactory(this.clickListeners, this.signalPublisher, 4));
        // The forwarder joins the load event emitter and the click emitter on the shared task
        // runner, and it becomes the first individual element of the ad event set.
        clickForwarder = CachingProvider.of(new ForwarderFactory(this.loadEventEmitter, taskRunner, this.clickEmitter, 2));
        this.settings = CachingProvider.of(new SettingsFactory(this.root.settingsStore, this.root.appInstance, 4));
        impressionListener = new ImpressionFactory(listenerModule, this.settings, 1);
        // Crash chain: each factory wraps the one before, ending in crashListener. crashLogger and
        // eventClock are reused by crashAwareLoader, so the loader and the crash listener share
        // the same logger and clock.
        eventClock = CachingProvider.of(EventDefaults.CLOCK);
        crashContext = new CrashContextFactory(this.root.context);
        crashLogger = new CrashLoggerFactory(crashContext, this.root.logStore);
        crashPolicy = new CrashPolicyFactory(crashLogger, this.root.preferences);
        crashHandler = new CrashHandlerFactory(eventClock, crashPolicy);
        crashListener = CachingProvider.of(new ListenerAdapterFactory(crashHandler, 1));
        // The two lists are filled alternately, but order only matters within each list. The
        // individual providers are clickForwarder then crashListener, and the collections are
        // stagedSignalsRunner then impressionListener. Both lists must be complete before
        // SetSupplier and adEventBus are built from them.
        List adEventList = new ArrayList<>(2);
        List adEventCollections = new ArrayList<>(2);
        adEventCollections.add(this.stagedSignalsRunner);
        adEventList.add(clickForwarder);
        adEventCollections.add(impressionListener);
        adEventList.add(crashListener);
        adEventListeners = new SetFactory(adEventList, adEventCollections);
        adEventSet = new SetSupplier(adEventListeners);
        adEventBus = CachingProvider.of(new BusFactory(taskRunner, this.root.configStore, adEventSet, 3));
        npaHandler = new NpaHandlerFactory(this.root.measurement, 0);
        serverDataHandler = new ServerDataHandlerFactory(this.root.inspector, 0);
        // Command handlers keyed by the command name they answer to.
        AbstractMap baseCommandMap = new LinkedHashMap<>(SharedModule.mapCapacity(2));
        // Each requireNonNull throws a NullPointerException with the message "provider" on a null
        // handler. Keys are distinct, so no put replaces an earlier entry.
        Objects.requireNonNull(npaHandler, "provider");
        baseCommandMap.put("setAppMeasurementNPA", npaHandler);
        Objects.requireNonNull(serverDataHandler, "provider");
        baseCommandMap.put("setInspectorServerData", serverDataHandler);
        baseCommands = new ProviderMapFactory(baseCommandMap);
        // adContext wraps requestModule and the root context. Many later factories take it,
        // including the cookie handler, the monitors, the renderers and the network context.
        adContext = CachingProvider.of(new AdContextFactory(requestModule, this.root.context, 1));
        cookieHandler = new CookieHandlerFactory(adContext, 0);
        renderInBrowserHandler = new BrowserHandlerFactory(this.root.browserSupport, 0);
        // urlOptOutHandler is the only command handler in either map wrapped in
        // CachingProvider.of. The other eight are passed as bare factories.
        urlOptOutHandler = CachingProvider.of(new ParamsFactory(this.root.preferences, 0));
        verticalOptOutHandler = new OptOutHandlerFactory(this.root.preferences, 0);
        consentConfigHandler = new ConsentHandlerFactory(this.root.context, 0);
        gestureHandler = new GestureHandlerFactory(this.root.inspector, 1);
        testModeHandler = new PublisherFactory(this.root.inspector, 0);
        // The builder is sized for seven entries, matching the seven puts that follow.
        MapFactoryBuilder settingCommandBuilder = new MapFactoryBuilder(7);
        settingCommandBuilder.put("setCookie", cookieHandler);
        settingCommandBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        settingCommandBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        settingCommandBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        settingCommandBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingCommandBuilder.put("setInspectorGesture", gestureHandler);
        settingCommandBuilder.put("setTestMode", testModeHandler);
        settingCommands = settingCommandBuilder.build();
        commandHandlers = new CommandHandlersFactory(baseCommands, settingCommands);
        // The fetcher uses the root cache store, network client, format store and light executor.
        // The repository then adds cacheModule, the main handler, the request tracker and the ad
        // cache.
        adFetcher = new AdFetcherFactory(this.root.cacheStore, this.root.networkClient, this.root.formatStore, this.root.lightExecutor);
        requestTracker = CachingProvider.of(new RequestTrackerFactory(requestModule, sessionId, 1));
        // This repository instance is reused by the preloader, the recursive renderer and the
        // render pipeline.
        adRepository = CachingProvider.of(new RepositoryFactory(cacheModule, this.root.mainHandler, adFetcher, requestTracker, this.root.adCache, 1));
        this.versionReporter = CachingProvider.of(new ReporterFactory(this.root.context, this.root.versionInfo, 5));
        versionListener = new ModuleListenerFactory(versionModule, this.versionReporter, 2);
        // createNullable allows a null requestInfo. The same object is stored cast as
        // InstanceFactory and passed uncast to requestSignals, and requestInfoListener reads it
        // through the field.
        Factory requestInfoFactory = InstanceFactory.createNullable(requestInfo);
        requestInfoInstance = (InstanceFactory) requestInfoFactory;
        // Six later providers are built over requestSignals: signalsListener,
        // signalsContextListener, signalsEmitter, signalsMonitor, signalsAdapter and signalsTask.
        requestSignals = CachingProvider.of(new SettingsFactory(signalCollector, requestInfoFactory, 3));
        signalsListener = CachingProvider.of(new SignalsListenerFactory(requestSignals, taskRunner, 3));
        // sessionListener here, and sessionBridge and sessionEngine further down, each take
        // sessionScheduler, taskRunner and publishTask in that order.
        sessionScheduler = CachingProvider.of(new ScheduledFactory(adSession, this.root.scheduler, 2));
        this.publishTask = CachingProvider.of(new TaskFactory(this.signalPublisher, this.root.lightExecutor, this.root.versionInfo, 1));
        this.sessionListener = CachingProvider.of(new BusFactory(sessionScheduler, taskRunner, this.publishTask, 1));
        this.listenerBridge = new BridgeFactory(listenerModule, this.settings);
        this.moduleListener = new ModuleListenerBinding(adModule, 1);
        // The inspector session joins the root inspector with the request parameters and session
        // id. inspectorListener and inspectorTask are built over it.
        this.inspectorSession = CachingProvider.of(new BusFactory(this.root.inspector, this.requestParams, sessionId, 2));
        this.inspectorListener = new InspectorListenerFactory(this.inspectorSession, taskRunner, 2);
        // contextMonitor is a bare factory shared by monitoredContext, monitorListener and the ad
        // loader.
        contextMonitor = new ContextMonitorFactory(adContext);
        this.monitoredContext = CachingProvider.of(new MonitorFactory(adContext, contextMonitor, 3));
        this.busContext = CachingProvider.of(new ContextBinderFactory(adEventBus, adContext, 2));
        emitterAdapter = new EmitterAdapterFactory(taskRunner, 2);
        // configuredEmitters is the single collection added to the thirty-five-listener builder
        // below.
        configuredEmitters = new ConfiguredSetFactory(emitterAdapter, this.root.configStore, 2);
        // Main-thread chain: the handler forwarder feeds mainThreadRunner, which uiRunner wraps.
        // Both reach the web view loader, and uiRunner also reaches the preloader.
        this.handlerForwarder = CachingProvider.of(new ForwarderFactory(this.root.mainHandler, this.root.versionInfo, this.requestParams, 1));
        this.mainThreadRunner = CachingProvider.of(new RunnerFactory(this.root.mainHandler, this.handlerForwarder, 0));
        this.uiRunner = new UiRunnerFactory(this.mainThreadRunner);
        this.webViewLoader = new WebViewLoaderFactory(this.uiRunner, this.root.webViewFactory, this.mainThreadRunner, this.versionReporter, this.requestParams, adSession);
        this.gestureListener = new GestureListenerFactory(this.root.gestureTracker, this.requestParams, this.root.context, this.root.lifecycleTracker);
        this.handlerTask = new ScheduledFactory(this.root.mainHandler, this.requestParams, 4);
        // Format set holding only requestFormat, with no collections. It is read by formatTask and
        // formatSetListener.
        List formatList = new ArrayList<>(1);
        List formatCollections = Collections.emptyList();
        formatList.add(this.requestFormat);
        this.formatSet = new SetFactory(formatList, formatCollections);
        this.formatTask = new TaskFactory(taskRunner, this.root.context, this.formatSet, 3);
        this.offlineListener = new OfflineListenerFactory(taskRunner, this.root.offlineQueue, this.root.installInfo, this.root.offlinePings, 1);
        contextListener = new ContextListenerFactory(adContext, taskRunner, 4);
        formatSetListener = new ConsentHandlerFactory(this.formatSet, 4);
        requestSource = new RequestSourceFactory(requestModule);
        requestListener = new RequestListenerFactory(taskRunner, requestSource, 5);
        contextEvents = new RequestListenerFactory(this.root.context, taskRunner, 4);
        monitorListener = new SettingsFactory(contextMonitor, this.monitoredContext, 6);
        requestInfoListener = new InfoListenerFactory(requestInfoInstance, 2);
        timingListener = new TimingListenerFactory(taskRunner, this.requestParams, this.root.clock, this.root.versionInfo, 1);
        contextBinder = new ContextBinderFactory(taskRunner, this.root.context, 4);
        deviceListener = CachingProvider.of(new DeviceListenerFactory(this.root.deviceInfo, this.root.context, taskRunner, 2));
        deviceRunner = new RunnerFactory(deviceListener, taskRunner, 2);
        clockBridge = new BridgeFactory(taskRunner, this.root.context, this.root.clock, 2);
        contextBinding = new ContextBinderFactory(taskRunner, this.root.context, 5);
        browserListener = new BrowserHandlerFactory(taskRunner, 5);
        clickListener = new TrackerListenerFactory(this.root.clickTracker, taskRunner, this.root.context, 3);
        emitterListener = new EmitterAdapterFactory(taskRunner, 3);
        browserMonitor = new MonitorFactory(taskRunner, this.root.browserSupport, 6);
        lifecycleReporter = new ReporterFactory(taskRunner, this.root.lifecycleTracker, 4);
        // Cached so that csiListener and rewardedReporter share one offline reporter.
        offlineReporter = CachingProvider.of(new ReporterBinding(this.root.offlineQueue, 1));
        // The CSI listener takes eight inputs, including the offline queue both directly and
        // through offlineReporter.
        csiListener = new CsiListenerFactory(this.root.configStore, this.requestFormat, this.root.orientationTracker, adContext, this.requestParams, offlineReporter, this.root.offlineQueue, this.root.csiReporter);
        contextRunner = new RunnerFactory(taskRunner, this.root.context, 4);
        // adUnitInfo is wrapped with createNullable like requestInfo, so a null value is accepted.
        Factory adUnitInfoFactory = InstanceFactory.createNullable(adUnitInfo);
        adUnitInfoInstance = (InstanceFactory) adUnitInfoFactory;
        adUnitListener = new CookieHandlerFactory(adUnitInfoFactory, 5);
        signalCacheListener = new InspectorListenerFactory(signalCache, sessionId, 3);
        storageListener = new StorageListenerFactory(this.root.storage, this.requestParams, this.requestFormat);
        inspectorClicks = new ClickFactory(taskRunner, this.root.inspector, 5);
        appListener = new AppListenerFactory(taskRunner, this.root.configStore, this.requestFormat, adContext, this.requestParams, this.root.appInstance, 1);
        this.paramsRunner = new RunnerBoundFactory(taskRunner, this.requestParams, 6);
        this.lifecycleListener = new LifecycleListenerFactory(this.root.context, this.root.lifecycleTracker, this.root.configStore, taskRunner, 2);
        engineListener = new EngineListenerFactory(taskRunner, this.requestParams, this.root.javascriptEngine, 3);
        this.contextConsent = new ConsentHandlerFactory(this.root.context, 3);
        contextTracker = new TrackerListenerFactory(this.root.context, taskRunner, this.requestParams, 2);
        // The arguments (35, 1) match what follows: thirty-five add calls and one addCollection
        // call.
        SetFactoryBuilder listenersBuilder = new SetFactoryBuilder(35, 1);
        listenersBuilder.addCollection(configuredEmitters);
        listenersBuilder.add(this.webViewLoader);
        listenersBuilder.add(this.gestureListener);
        listenersBuilder.add(this.handlerTask);
        listenersBuilder.add(this.formatTask);
        listenersBuilder.add(this.offlineListener);
        listenersBuilder.add(contextListener);
        listenersBuilder.add(formatSetListener);
        listenersBuilder.add(requestListener);
        listenersBuilder.add(contextEvents);
        listenersBuilder.add(monitorListener);
        listenersBuilder.add(requestInfoListener);
        listenersBuilder.add(timingListener);
        listenersBuilder.add(contextBinder);
        listenersBuilder.add(deviceRunner);
        listenersBuilder.add(clockBridge);
        // The gesture tracker here, and the screen listener below, come straight from root rather
        // than from a factory built in this constructor.
        listenersBuilder.add(this.root.gestureTracker);
        listenersBuilder.add(contextBinding);
        listenersBuilder.add(this.root.screenListener);
        listenersBuilder.add(browserListener);
        listenersBuilder.add(clickListener);
        listenersBuilder.add(emitterListener);
        listenersBuilder.add(browserMonitor);
        listenersBuilder.add(lifecycleReporter);
        listenersBuilder.add(csiListener);
        listenersBuilder.add(contextRunner);
        listenersBuilder.add(adUnitListener);
        listenersBuilder.add(signalCacheListener);
        listenersBuilder.add(storageListener);
        listenersBuilder.add(inspectorClicks);
        listenersBuilder.add(appListener);
        listenersBuilder.add(this.paramsRunner);
        listenersBuilder.add(this.lifecycleListener);
        listenersBuilder.add(engineListener);
        listenersBuilder.add(this.contextConsent);
        listenersBuilder.add(contextTracker);
        adListeners = listenersBuilder.build();
        // The registry combines the listener set with the context, the state provider and the root
        // format store, and the ad loader consumes it.
        listenerRegistry = new ListenerRegistryFactory(this.root.context, adListeners, state, this.root.formatStore);
        // The ad loader takes ten inputs: bus, clock, context monitor, ad id reader, monitored
        // context, bus context, preferences, signal cache, listener registry and request
        // parameters.
        this.adLoader = new AdLoaderFactory(adEventBus, this.root.clock, contextMonitor, adIdReader, this.monitoredContext, this.busContext, this.root.preferences, signalCache, listenerRegistry, this.requestParams);
        // Wraps the ad loader with the crash logger and event clock. The monitor and binding below
        // then carry it into the dispatcher set.
        this.crashAwareLoader = new CrashAwareLoaderFactory(this.root.context, this.adLoader, eventClock, crashLogger, this.root.preferences);
        loaderMonitor = CachingProvider.of(new MonitorFactory(this.crashAwareLoader, this.root.preferences, 4));
        loaderBinding = CachingProvider.of(new ContextBinderFactory(loaderMonitor, taskRunner, 3));
        // Dispatcher set: five individual providers and two collections, matching the list
        // capacities. loaderBinding is the last individual element.
        List dispatcherList = new ArrayList<>(5);
        List dispatcherCollections = new ArrayList<>(2);
        dispatcherList.add(versionListener);
        dispatcherList.add(signalsListener);
        dispatcherList.add(this.sessionListener);
        dispatcherCollections.add(this.listenerBridge);
        dispatcherCollections.add(this.moduleListener);
        dispatcherList.add(this.inspectorListener);
        dispatcherList.add(loaderBinding);
        dispatcherListeners = new SetFactory(dispatcherList, dispatcherCollections);
        // The dispatcher is built from adModule and the dispatcher set. The same provider is read
        // by getEventDispatcher and renderPipeline.
        eventDispatcher = CachingProvider.of(new DispatcherFactory(adModule, dispatcherListeners, 2));
        // Request policy over requestModule, shared by the preloader and the recursive renderer.
        this.requestPolicy = new RequestPolicyFactory(requestModule);
        this.loadState = CachingProvider.of(b_2.A);
        // The preloader takes nine inputs, among them the repository, the UI runner, the web view
        // factory, the request policy and the load state.
        this.adPreloader = CachingProvider.of(new PreloaderFactory(adRepository, this.root.clock, this.uiRunner, this.root.webViewFactory, adContext, this.requestPolicy, this.loadState, this.root.mainHandler, this.root.deviceInfo));
        // create is used here instead of createNullable because self is already assigned by its
        // field initializer.
        Factory selfFactory = InstanceFactory.create(self);
        selfInstance = (InstanceFactory) selfFactory;
        // The web view and mediation paths share the bus, the request queue and the web view pool.
        // They differ in renderer registry and task factory, and thirdPartyRenderer bridges the
        // two with the request parameters.
        this.webViewTask = new TaskFactory(adContext, this.root.webViewPool, selfFactory, 2);
        this.bannerRenderer = new RendererFactory(adEventBus, this.root.requestQueue, this.root.rendererRegistry, this.webViewTask);
        this.mediationTask = new MediationTaskFactory(adContext, this.root.webViewPool, selfFactory, 3);
        this.mediationRenderer = new RendererFactory(adEventBus, this.root.requestQueue, this.root.mediationRegistry, this.mediationTask);
        this.thirdPartyRenderer = new BridgeFactory(this.bannerRenderer, this.mediationRenderer, this.requestParams, 0);
        // The rewarded path reuses adContext, selfFactory and the shared offline reporter through
        // rewardedReporter.
        rewardedSource = new RewardedSourceFactory(adContext, selfFactory);
        rewardedReporter = new RewardedReporterFactory(offlineReporter);
        this.rtbRewardedRenderer = new RtbRendererFactory(adEventBus, this.root.requestQueue, rewardedSource, rewardedReporter, 1);
        // First-party path: loader, sandbox format and pipeline feed the first-party renderer. The
        // pipeline and the renderer use different timing constants, PipelineDefaults.TIMING and
        // SignalBindings.RENDER_TIMING.
        firstPartyLoader = CachingProvider.of(new FirstPartyLoaderFactory(this.root.context, this.root.configStore, this.root.uiFactory, state, 0));
        sandboxFormat = new FormatFactory(this.root.privacySandbox, 0);
        Timing pipelineTiming = PipelineDefaults.TIMING;
        firstPartyPipeline = CachingProvider.of(new FirstPartyPipelineFactory(pipelineTiming, adContext, this.root.deviceInfo, firstPartyLoader, this.root.clock, this.root.timeoutConfig, signalCollector, sandboxFormat));
        Timing renderTiming = SignalBindings.RENDER_TIMING;
        firstPartyRenderer = new FirstPartyRendererFactory(adContext, this.root.clock, this.requestParams, this.root.webViewPool, selfInstance, firstPartyPipeline, renderTiming, 0);
        // The recursive renderer holds the same request policy, repository and request tracker
        // instances as the preloader and render pipeline.
        recursionSource = new RecursionSourceFactory(requestModule);
        recursionSettings = new RecursionSettingsFactory(adModule);
        recursiveRenderer = new RecursiveRendererFactory(this.root.appInstance, recursionSource, recursionSettings, this.requestPolicy, adRepository, requestTracker);
        // Renderers looked up by renderer name.
        AbstractMap rendererMap = new LinkedHashMap<>(SharedModule.mapCapacity(4));
        // The local alias is the same object as the field, so the null check and the put both
        // apply to thirdPartyRenderer.
        BridgeFactory thirdParty = this.thirdPartyRenderer;
        Objects.requireNonNull(thirdParty, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdParty);
        Objects.requireNonNull(this.rtbRewardedRenderer, "provider");
        rendererMap.put("RtbRendererRewarded", this.rtbRewardedRenderer);
        Objects.requireNonNull(firstPartyRenderer, "provider");
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        Objects.requireNonNull(recursiveRenderer, "provider");
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        // The renderer map becomes a ProviderMapFactory wrapped by a cached ReporterBinding. That
        // binding is the selector the render pipeline receives.
        renderers = new ProviderMapFactory(rendererMap);
        rendererSelector = CachingProvider.of(new ReporterBinding(renderers, 0));
        // The render pipeline takes ten inputs and is passed uncached into the ad controller.
        renderPipeline = new RenderPipelineFactory(this.root.context, adEventBus, adRepository, eventDispatcher, this.adPreloader, this.root.adCache, rendererSelector, this.root.configStore, requestTracker, state);
        moduleRunner = new ModuleRunnerFactory(eventModule, this.mainThreadRunner, 0);
        signalsContextListener = CachingProvider.of(new ContextListenerFactory(requestSignals, taskRunner, 2));
        // Completion set: moduleRunner and signalsContextListener as individual providers, with no
        // collections. completionEmitter wraps it for the ad controller.
        List completionList = new ArrayList<>(2);
        List completionCollections = Collections.emptyList();
        completionList.add(moduleRunner);
        completionList.add(signalsContextListener);
        completionListeners = new SetFactory(completionList, completionCollections);
        completionEmitter = CachingProvider.of(new CompletionEmitterFactory(completionListeners, 1));
        // createNullable over null gives an instance factory with no value, and it is passed to
        // the ad controller.
        absentInstance = (InstanceFactory) InstanceFactory.createNullable(null);
        networkState = new NetworkStateFactory(this.root.context);
        connectivityMonitor = new ConnectivityMonitorFactory(this.root.connectivity);
        // These two timing locals are read only by nativeSignals below.
        NetworkTiming networkTiming = EventDefaults.NETWORK_TIMING;
        LifecycleTiming lifecycleTiming = k0_2.t;
        // One request builder is shared by the network loader and the network adapter. The
        // connectivity monitor it takes is also given to nativeSignals.
        networkRequestBuilder = new RequestBuilderFactory(this.root.context, this.root.cookieManager, connectivityMonitor, this.root.signalSource, this.root.executor);
        networkLoader = new NetworkLoaderFactory(networkState, networkRequestBuilder, this.root.executor, this.root.context, this.root.clock);
        networkContext = new NetworkContextFactory(adContext);
        networkAdapter = new NetworkAdapterFactory(networkContext, networkRequestBuilder);
        networkRenderer = new NetworkRendererFactory(this.root.context, this.requestParams, networkAdapter, taskRunner, this.root.configStore, eventClock, state, 0);
        // The single "Network" entry goes into a LazyMapFactory, unlike the renderer map above,
        // which uses ProviderMapFactory.
        AbstractMap networkRendererMap = new LinkedHashMap<>(SharedModule.mapCapacity(1));
        networkRendererMap.put("Network", networkRenderer);
        networkRenderers = new LazyMapFactory(networkRendererMap);
        mainThreadListener = new ModuleListenerFactory(eventModule, this.mainThreadRunner, 1);
        signalsEmitter = CachingProvider.of(new InspectorListenerFactory(requestSignals, taskRunner, 1));
        formatLoader = CachingProvider.of(new FormatLoaderFactory(this.root.context, this.requestParams, this.root.clock, this.root.preferences, this.root.installInfo, this.root.executor, this.requestFormat));
        formatLoadListener = CachingProvider.of(new LoadListenerFactory(loadModule, formatLoader, 1));
        sessionBridge = CachingProvider.of(new BridgeFactory(sessionScheduler, taskRunner, this.publishTask, 1));
        this.listenerForwarder = new ForwarderFactory(listenerModule, this.settings);
        moduleEvents = new ModuleEventsFactory(adModule, 1);
        this.inspectorTask = new ScheduledFactory(this.inspectorSession, taskRunner, 3);
        clickState = new ClickStateFactory(this.root.context, this.root.clickTracker);
        clickStateListener = CachingProvider.of(new RequestListenerFactory(clickState, taskRunner, 2));
        // Network listener set: six individual providers and two collections, matching the list
        // capacities.
        List networkList = new ArrayList<>(6);
        List networkCollections = new ArrayList<>(2);
        networkList.add(mainThreadListener);
        networkList.add(signalsEmitter);
        networkList.add(formatLoadListener);
        networkList.add(sessionBridge);
        networkCollections.add(this.listenerForwarder);
        networkCollections.add(moduleEvents);
        networkList.add(this.inspectorTask);
        networkList.add(clickStateListener);
        networkListeners = new SetFactory(networkList, networkCollections);
        // networkEvents is shared by networkPipeline and nativePipeline.
        this.networkEvents = new NetworkEventsFactory(networkListeners);
        this.networkPipeline = new NetworkPipelineFactory(networkRenderers, this.networkEvents);
        // Native chain: config feeds the parser, then the loader on the ad bus. Assets and signals
        // feed the request, and the request feeds the native pipeline.
        nativeConfig = new NativeConfigFactory(this.root.context, this.root.configStore);
        nativeParser = new NativeParserFactory(nativeConfig);
        nativeLoader = new NativeLoaderFactory(nativeParser, adEventBus);
        nativeAssets = new NativeAssetsFactory(this.root.context, this.root.configStore);
        this.nativeSignals = new NativeSignalsFactory(this.root.context, this.root.locationSource, this.root.audioSource, lifecycleTiming, connectivityMonitor, networkTiming, 0);
        this.nativeRequest = new NativeRequestFactory(nativeAssets, this.nativeSignals);
        this.nativePipeline = new NativePipelineFactory(this.networkEvents, this.nativeRequest, adEventBus, this.requestParams, this.root.clock, this.root.executor, state, this.root.context);
        // Built last among the nodes that feed it, because every argument has to be assigned
        // first.
        adController = CachingProvider.of(new AdControllerFactory(configLoader, this.requestParams, adEventBus, commandHandlers, renderPipeline, completionEmitter, absentInstance, networkLoader, this.adLoader, this.networkPipeline, requestTracker, nativeLoader, this.nativePipeline));
        // This local is the same object as this.settings. It is used for the bus listener and the
        // settings listener.
        Provider settingsProvider = this.settings;
        this.busListener = new BusFactory(listenerModule, settingsProvider);
        this.moduleHandler = new ModuleHandlerFactory(adModule, 0);
        eventRunner = new EventRunnerFactory(eventModule, this.mainThreadRunner, 0);
        this.settingsListener = new SettingsListenerFactory(listenerModule, settingsProvider);
        moduleConsent = new ConsentHandlerFactory(adModule, 5);
        // The shared timer constant is wrapped in a caching provider, and timerListener reads it.
        sharedTimer = CachingProvider.of(SharedTimers.INSTANCE);
        timerListener = new InfoListenerFactory(sharedTimer, 1);
        this.requestTiming = new RequestTimingFactory(requestModule);
        mainDispatcher = new DispatcherFactory(eventModule, this.mainThreadRunner, 1);
        signalsMonitor = CachingProvider.of(new MonitorFactory(requestSignals, taskRunner, 2));
        // Several providers from here on pair listenerModule with this.settings, or adModule with
        // a small integer, mirroring earlier bindings.
        listenerTask = new TaskFactory(listenerModule, this.settings);
        moduleQuery = new ModuleQueryFactory(adModule, 0);
        moduleCallback = new ModuleCallbackFactory(adModule, 1);
        eventLoadListener = new LoadListenerFactory(eventModule, this.mainThreadRunner, 0);
        signalsAdapter = CachingProvider.of(new ListenerAdapterFactory(requestSignals, 0));
        settingsBinding = new ListenerSettingsBinding(listenerModule, this.settings);
        moduleBinding = new ModuleBinding(adModule, 1);
        moduleAction = new ModuleActionFactory(adModule, 1);
        moduleResultHandler = new ModuleHandlerFactory(adModule, 1);
        dispatchRunner = CachingProvider.of(new EventDispatchFactory(eventModule, this.mainThreadRunner, 1));
        signalsTask = CachingProvider.of(new ScheduledFactory(requestSignals, taskRunner, 1));
        sessionEngine = CachingProvider.of(new EngineListenerFactory(sessionScheduler, taskRunner, this.publishTask, 2));
        listenerEngine = new EngineListenerFactory(listenerModule, this.settings);
        moduleReporter = new ReporterBinding(adModule, 3);
        defaultOption = new OptionFactory(0);
        loaderListener = CachingProvider.of(new RequestListenerFactory(loaderMonitor, taskRunner, 3));
        listenerJob = new ListenerJobFactory(listenerModule, this.settings);
        moduleJob = new ModuleJobFactory(adModule, 1);
        // The job set has no individual providers and two collections, listenerJob and moduleJob,
        // which the cached job runner wraps.
        List jobList = Collections.emptyList();
        List jobCollections = new ArrayList<>(2);
        jobCollections.add(listenerJob);
        jobCollections.add(moduleJob);
        jobSets = new SetFactory(jobList, jobCollections);
        jobRunner = CachingProvider.of(new JobRunnerFactory(jobSets, 2));
        moduleStartAction = new ModuleActionFactory(adModule, 0);
        emptyResult = new EmptyResultFactory();
        moduleCleanup = new CleanupFactory(adModule, 1);
        moduleProvision = new ModuleBindingFactory(adModule, 2);
        // The provision set has no individual providers and one collection, moduleProvision.
        List provisionList = Collections.emptyList();
        List provisionCollections = new ArrayList<>(1);
        provisionCollections.add(moduleProvision);
        provisionSets = new SetFactory(provisionList, provisionCollections);
        provisionListener = CachingProvider.of(new CookieHandlerFactory(provisionSets, 2));
        this.alternateOption = new OptionFactory(1);
        moduleFormat = new FormatFactory(adModule, 3);
    }

    /**
     * Reads requestContext from the module given to the constructor and passes it to
     * ProvisionChecks.checkProvided before returning it, so that check runs on every call.
     */
    @Override
    public final RequestContext getRequestContext() {
        RequestContext context = requestModule.requestContext;
        ProvisionChecks.checkProvided(context);
        return context;
    }

    /**
     * Calls get() on the dispatcher provider and casts the result.
     */
    @Override
    public final EventDispatcher getEventDispatcher() {
        return (EventDispatcher) eventDispatcher.get();
    }

    /**
     * Calls get() on the ad controller provider and casts the result.
     */
    @Override
    public final AdController getAdController() {
        return (AdController) adController.get();
    }

    /**
     * Each call returns a new AdSubcomponentImpl holding the same root and this container. spec
     * and requestState are passed through unchanged.
     */
    @Override
    public final AdSubcomponent newSubcomponent(RequestSpec spec, RequestState requestState) {
        return new AdSubcomponentImpl(root, self, spec, requestState);
    }

    /**
     * Returns adModule.settings directly, without going through a provider.
     */
    @Override
    public final AdSettings getSettings() {
        return adModule.settings;
    }

    /**
     * Calls get() on the state provider that the loaders and pipelines built in the constructor
     * also take.
     */
    @Override
    public final StateStore getStateStore() {
        return (StateStore) state.get();
    }
}
