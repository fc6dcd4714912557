/*
 * Builds a graph of providers in its constructor from a parent component, a module component, an
 * AppContext and Dependencies, then serves objects from that graph through its overridden methods.
 * Many nodes are factories wrapped with Lazies.of and reached later through get(); the rest are
 * constructed directly. Groups of contributors are collected into MultiBinding instances, each
 * built from a list of single items and a list of sets, and each binding feeds a further provider.
 * buildDelegate, createRouter and the getters call get() on these fields, so the constructor must
 * finish before any of them runs.
 */
package ads.wiring;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import runtime.Runners;
import scope.LifecycleScopes;
import session.ScopeCache;

/**
 * Every provider is a public final field, so the constructor, buildDelegate, createRouter and the
 * getters share one set of instances. createRouter and crashReporterProvider list the same eleven
 * sources in the same order. The first passes resolved values and the second passes the providers
 * themselves.
 */
public final class AppComponent extends BaseComponent {
    public final ParentComponent parent;
    public final ModuleComponent module;
    /**
     * The same instance is passed to cacheProvider, storageProvider and eventForwarder.
     */
    public final StateCache stateCache;
    /**
     * Passed only to ioProvider.
     */
    public final LifecycleScopes lazyCache;
    public final AppContext context;
    public final Dependencies dependencies;
    /**
     * Passed only to logFormatProvider.
     */
    public final ScopeCache sessionCache;
    /**
     * A second StateCache, separate from stateCache, which only logRouterProvider receives.
     */
    public final StateCache stateCacheB;
    /**
     * Built from the AppContext and handed to many providers below, so they all share one helper.
     */
    public final DispatchHelper dispatchHelper;
    public final Lazy networkFactory;
    public final Lazy cacheProvider;
    public final Lazy tokenFactory;
    public final Lazy channelProvider;
    public final Lazy cacheRouterProvider;
    public final Lazy routeCacheProvider;
    public final Lazy routerProvider;
    public final Lazy pipelineProvider;
    public final Lazy requestProvider;
    public final IoFactory uriFactory;
    public final IoRegistry ioRegistry;
    public final IoProvider ioProvider;
    public final MultiBinding multiBinding;
    public final Lazy multiProvider;
    /**
     * Shared by threadProvider, headerProvider, userAgentProvider, dnsProvider, cookieSupplier,
     * reportProvider and workerProvider, and resolved again in buildDelegate.
     */
    public final Lazy viewHelperProvider;
    public final Lazy threadProvider;
    public final ClockFactory clockFactory;
    public final ClockProvider clockProvider;
    public final Lazy schedulerProvider;
    public final LockFactory lockFactory;
    /**
     * Source for errorProvider, redirectPolicy, cookieFilter, responseFilter and workerQueue, each
     * paired with the main scheduler.
     */
    public final Lazy responseProvider;
    public final ErrorProvider errorProvider;
    public final Lazy cacheBuilder;
    public final Lazy sessionBuilder;
    public final Lazy proxyProvider;
    public final Lazy headerProvider;
    public final Lazy userAgentProvider;
    public final MultiBinding headerRegistry;
    public final Lazy headerAuthProvider;
    public final HeaderAuthProvider headerAuthFilter;
    public final RedirectPolicy redirectPolicy;
    public final Lazy credentialStore;
    public final Lazy preferenceStore;
    public final LocaleProvider localeProvider;
    public final MultiBinding extensionRegistry;
    public final Lazy pluginProvider;
    /**
     * Shared by storageManager, pluginFilter, pluginIoProvider and logWriter, and resolved in
     * buildDelegate to collect plugin listeners.
     */
    public final Lazy pluginManager;
    public final StorageFactory storageManager;
    public final FileWatcherFactory fileWatcher;
    public final DiskCacheFactory diskCache;
    public final Lazy tokenProvider;
    public final TokenStoreFactory tokenStore;
    public final MultiBinding routeRegistry;
    public final Lazy routeTable;
    public final Lazy scheduleProvider;
    public final Lazy dnsProvider;
    public final CookieFilter cookieFilter;
    public final MultiBinding dnsRegistry;
    public final Lazy eventHubProvider;
    public final Lazy tlsProvider;
    public final UserAgentProvider tlsFilter;
    public final MultiBinding tlsRegistry;
    public final Lazy tlsSupplier;
    public final Lazy cookieSupplier;
    public final MultiBinding cookieRegistry;
    public final Lazy cookieProvider;
    public final Lazy storageProvider;
    public final ResponseFilter responseFilter;
    public final PreferenceFilter preferenceFilter;
    public final ListenerFilter listenerFilter;
    public final MultiBinding eventRegistry;
    public final Lazy listenerSetProvider;
    public final Lazy eventProvider;
    public final EventForwarder eventForwarder;
    public final Lazy reportProvider;
    public final Lazy retryProvider;
    public final RedirectPolicy preferencePolicy;
    public final MultiBinding observerRegistry;
    public final Lazy observerProvider;
    public final MultiBinding notifierRegistry;
    public final Lazy notifierProvider;
    public final Lazy workerSourceProvider;
    public final PluginFilter pluginFilter;
    public final MultiBinding workerRegistry;
    public final Lazy workerStateProvider;
    public final Lazy workerProvider;
    public final WorkerQueue workerQueue;
    public final IoProvider pluginIoProvider;
    /**
     * Feeds workerConfig and resolverForwarder, and is resolved in buildDelegate for the resolver
     * listener.
     */
    public final Lazy resolverProvider;
    public final WorkerConfig workerConfig;
    public final MultiBinding taskRegistry;
    public final TaskManager taskManager;
    public final Lazy taskSourceProvider;
    public final MultiBinding taskSource;
    public final Lazy taskRunnerProvider;
    public final Lazy batchProvider;
    public final EventHub batchHub;
    public final EventForwarder resolverForwarder;
    public final MultiBinding batchRegistry;
    public final Lazy batchRunnerProvider;
    public final Lazy sessionStoreProvider;
    public final Lazy routeTlsProvider;
    public final SessionFilter stateFilter;
    public final MultiBinding stateRegistry;
    public final Lazy stateManagerProvider;
    public final Lazy logProvider;
    public final LogWriter logWriter;
    public final MultiBinding logRegistry;
    public final Lazy logSinkProvider;
    public final Lazy logRouterProvider;
    public final Lazy logFormatProvider;
    public final LogFilter logFilter;
    public final MultiBinding logFilterList;
    public final Lazy logFilterSupplier;
    public final Lazy reportBuilderProvider;
    public final Lazy crashReporterProvider;

    /**
     * Fields are assigned in dependency order. Java rejects reading a blank final field by simple
     * name before it is assigned, so moving a line above the assignment of any field it names
     * stops compilation. The constructor makes no get() call; it only constructs and links
     * providers.
     */
    public AppComponent(ParentComponent parent, ModuleComponent module, AppContext context, Dependencies dependencies) {
        this.parent = parent;
        this.module = module;
        this.stateCache = new StateCache();
        this.lazyCache = new LifecycleScopes();
        this.context = context;
        this.dependencies = dependencies;
        this.sessionCache = new ScopeCache();
        this.stateCacheB = new StateCache();
        this.dispatchHelper = new DispatchHelper(context);
        this.networkFactory = Lazies.of(new CacheProviderFactory(module.contextProvider, dispatchHelper, parent.clientConfig, 0));
        this.cacheProvider = Lazies.of(new SessionFilter(stateCache, networkFactory, 0));
        this.tokenFactory = Lazies.of(new PathProvider(parent.timeSource, 0));
        this.channelProvider = Lazies.of(new ChannelFactory(dispatchHelper, 0));
        this.cacheRouterProvider = Lazies.of(new CacheRouterProvider(dispatchHelper, parent.appInfo, channelProvider, module.formatSelector));
        this.routeCacheProvider = Lazies.of(new RouteCacheProvider(parent.contextHolder, cacheRouterProvider, 0));
        this.routerProvider = Lazies.of(new RouteSelector(cacheRouterProvider, tokenFactory, Runners.shared, 1));
        this.pipelineProvider = Lazies.of(new RouterProvider(tokenFactory, routeCacheProvider, parent.backgroundExecutor, routerProvider, parent.scheduledExecutor, 0));
        // One main scheduler handle is read once and reused by every provider below that takes a
        // scheduler.
        SchedulerHandle scheduler = Schedulers.main;
        this.requestProvider = Lazies.of(new RequestProvider(pipelineProvider, scheduler, channelProvider, 0));
        this.uriFactory = new IoFactory(dependencies);
        this.ioRegistry = new IoRegistry(uriFactory);
        this.ioProvider = new IoProvider(lazyCache, ioRegistry, 2);
        int initFlag = MultiBinding.initFlag;
        // Each binding takes single providers first, then providers of whole sets.
        List loadItems = new ArrayList<>(2);
        List loadSets = new ArrayList<>(3);
        loadSets.add(module.loadListenerSets);
        loadSets.add(module.clickListenerSets);
        loadItems.add(cacheProvider);
        loadSets.add(requestProvider);
        loadItems.add(ioProvider);
        // Entries keep the order of the add calls, so loadItems ends as cacheProvider then
        // ioProvider.
        this.multiBinding = new MultiBinding(loadItems, loadSets);
        // getRouteSource returns this provider's result and buildDelegate resolves it.
        // batchProvider also builds on it.
        this.multiProvider = Lazies.of(new MultiProvider(multiBinding, 1));
        this.viewHelperProvider = Lazies.of(com.bumptech.glide.manager.h_2.x);
        this.threadProvider = Lazies.of(new ThreadProvider(viewHelperProvider, parent.backgroundExecutor, 1));
        this.clockFactory = new ClockFactory(context);
        this.clockProvider = new ClockProvider(context);
        this.schedulerProvider = Lazies.of(new SchedulerProvider(parent.sdkEnvironment, parent.clock, dispatchHelper, clockProvider, module.appSettings, 1));
        this.lockFactory = new LockFactory(dependencies, 2);
        // Takes fourteen arguments, so schedulerProvider, lockFactory and uriFactory must already
        // be assigned above it.
        this.responseProvider = Lazies.of(new ResponseProvider(parent.contextHolder, parent.backgroundExecutor, parent.uiExecutor, clockFactory, dispatchHelper, module.requestSettings, schedulerProvider, lockFactory, uriFactory, parent.versionInfo, module.networkSettings, parent.metricsSink, module.appSettings, module.formatSettings));
        this.errorProvider = new ErrorProvider(responseProvider, scheduler, 0);
        this.cacheBuilder = Lazies.of(new CacheBuilder(parent.contextHolder, parent.requestQueue, parent.networkState, clockFactory, dispatchHelper, parent.sdkEnvironment, 0));
        this.sessionBuilder = Lazies.of(new SessionBuilder(parent.contextHolder, parent.requestQueue, clockFactory, dispatchHelper, parent.sdkEnvironment, parent.lightweightExecutor, module.sessionSettings, 1));
        // cacheBuilder and sessionBuilder are paired with the main scheduler here, and again for
        // scheduleProvider, workerSourceProvider and taskSourceProvider.
        this.proxyProvider = Lazies.of(new CookieProvider(cacheBuilder, scheduler, sessionBuilder, 0));
        this.headerProvider = Lazies.of(new HeaderProvider(viewHelperProvider, parent.backgroundExecutor, 0));
        this.userAgentProvider = Lazies.of(new UserAgentProvider(viewHelperProvider, parent.backgroundExecutor, 1));
        List headerItems = new ArrayList<>(1);
        List headerSets = new ArrayList<>(1);
        headerSets.add(module.headerListenerSets);
        headerItems.add(userAgentProvider);
        this.headerRegistry = new MultiBinding(headerItems, headerSets);
        this.headerAuthProvider = Lazies.of(new HeaderAuthProvider(headerRegistry, dispatchHelper, 2));
        // Wraps the headerAuthProvider field together with the scheduler. This direct instance,
        // not the Lazy field, joins the extension binding.
        this.headerAuthFilter = new HeaderAuthProvider(headerAuthProvider, scheduler, 0);
        this.redirectPolicy = new RedirectPolicy(responseProvider, scheduler, 0);
        this.credentialStore = Lazies.of(new CredentialStore(pipelineProvider, channelProvider));
        this.preferenceStore = Lazies.of(new PreferenceStore(parent.contextHolder, uriFactory, dispatchHelper, parent.appInfo, module.localeConfig, 0));
        this.localeProvider = new LocaleProvider(dependencies, preferenceStore, 0);
        // Sized for 7 items and 3 sets. The items are the two module listener items plus
        // proxyProvider, headerProvider, headerAuthFilter, redirectPolicy and localeProvider. The
        // sets are the two module listener sets plus credentialStore.
        List extensionItems = new ArrayList<>(7);
        List extensionSets = new ArrayList<>(3);
        extensionItems.add(module.extensionListeners);
        extensionItems.add(module.pluginListeners);
        extensionSets.add(module.extensionListenerSets);
        extensionSets.add(module.pluginListenerSets);
        extensionItems.add(proxyProvider);
        extensionItems.add(headerProvider);
        extensionItems.add(headerAuthFilter);
        extensionItems.add(redirectPolicy);
        extensionSets.add(credentialStore);
        extensionItems.add(localeProvider);
        this.extensionRegistry = new MultiBinding(extensionItems, extensionSets);
        // getCredentials returns this provider's result as a CredentialHub, and createRouter and
        // crashReporterProvider also receive it.
        this.pluginProvider = Lazies.of(new ChannelFactory(extensionRegistry, 1));
        this.pluginManager = Lazies.of(new PluginManagerProvider(pluginProvider, dispatchHelper, parent.uiExecutor));
        this.storageManager = new StorageFactory(dependencies, pluginManager, 2);
        this.fileWatcher = new FileWatcherFactory(parent.contextHolder, module.environmentInfo);
        this.diskCache = new DiskCacheFactory(dependencies);
        // This SchedulerProvider instance takes file-watcher, storage, disk-cache and locale
        // sources. tokenStore wraps it, and buildDelegate casts its result to SchedulerState.
        this.tokenProvider = Lazies.of(new SchedulerProvider(fileWatcher, parent.contextHolder, parent.storage, diskCache, module.localeConfig, 0));
        this.tokenStore = new TokenStoreFactory(dependencies, tokenProvider);
        // Sized for 5 items and 3 sets. The items are routeListeners, tokenListeners,
        // threadProvider, errorProvider and tokenStore. The sets are the two module sets and
        // storageManager.
        List routeItems = new ArrayList<>(5);
        List routeSets = new ArrayList<>(3);
        routeItems.add(module.routeListeners);
        routeSets.add(module.routeListenerSets);
        routeSets.add(module.tokenListenerSets);
        routeItems.add(module.tokenListeners);
        routeItems.add(threadProvider);
        routeItems.add(errorProvider);
        routeSets.add(storageManager);
        routeItems.add(tokenStore);
        this.routeRegistry = new MultiBinding(routeItems, routeSets);
        // routeTable feeds eventProvider, routeTlsProvider, reportBuilderProvider and
        // crashReporterProvider, and getCacheRouter returns its result. A change to routeRegistry
        // therefore reaches all of them.
        this.routeTable = Lazies.of(new RouteProviderFactory(routeRegistry, 1));
        this.scheduleProvider = Lazies.of(new ScheduleProvider(cacheBuilder, scheduler, sessionBuilder, 0));
        this.dnsProvider = Lazies.of(new DnsProvider(viewHelperProvider, parent.backgroundExecutor, 1));
        this.cookieFilter = new CookieFilter(responseProvider, scheduler, 0);
        // Sized for 5 items and 2 sets. The items are two module listener items plus
        // scheduleProvider, dnsProvider and cookieFilter.
        List dnsItems = new ArrayList<>(5);
        List dnsSets = new ArrayList<>(2);
        dnsItems.add(module.dnsListeners);
        dnsItems.add(module.cookieListeners);
        dnsSets.add(module.dnsListenerSets);
        dnsSets.add(module.cookieListenerSets);
        dnsItems.add(scheduleProvider);
        dnsItems.add(dnsProvider);
        dnsItems.add(cookieFilter);
        this.dnsRegistry = new MultiBinding(dnsItems, dnsSets);
        // getLogger and createRouter cast the result of this EventHub over the DNS binding to
        // LoggerHub, and both report providers receive it.
        this.eventHubProvider = Lazies.of(new EventHub(dnsRegistry, 1));
        this.tlsProvider = Lazies.of(new TlsProvider(dispatchHelper, parent.clock, 1));
        this.tlsFilter = new UserAgentProvider(tlsProvider, scheduler, 0);
        // The TLS, header, cookie and filter bindings each hold one item and one module set.
        List tlsItems = new ArrayList<>(1);
        List tlsSets = new ArrayList<>(1);
        tlsSets.add(module.tlsListenerSets);
        tlsItems.add(tlsFilter);
        this.tlsRegistry = new MultiBinding(tlsItems, tlsSets);
        this.tlsSupplier = Lazies.of(new ListenerAggregator(tlsRegistry, 2));
        this.cookieSupplier = Lazies.of(new RedirectPolicy(viewHelperProvider, parent.backgroundExecutor, 1));
        List cookieItems = new ArrayList<>(1);
        List cookieSets = new ArrayList<>(1);
        cookieSets.add(module.reportListenerSets);
        cookieItems.add(cookieSupplier);
        this.cookieRegistry = new MultiBinding(cookieItems, cookieSets);
        this.cookieProvider = Lazies.of(new RouteProviderFactory(cookieRegistry, 2));
        this.storageProvider = Lazies.of(new StorageFactory(stateCache, networkFactory, 0));
        this.responseFilter = new ResponseFilter(responseProvider, scheduler, 0);
        this.preferenceFilter = new PreferenceFilter(dependencies, preferenceStore, 1);
        this.listenerFilter = new ListenerFilter(dependencies, module.contextProvider, parent.appInfo, dispatchHelper, module.environmentInfo, 0);
        // Capacity 8 covers the four module listener items plus storageProvider, responseFilter,
        // preferenceFilter and listenerFilter. The three sets are all module listener sets.
        List eventItems = new ArrayList<>(8);
        List eventSets = new ArrayList<>(3);
        eventItems.add(module.eventListeners);
        eventItems.add(module.crashListeners);
        eventItems.add(module.observerListeners);
        eventSets.add(module.eventListenerSets);
        eventSets.add(module.crashListenerSets);
        eventSets.add(module.observerListenerSets);
        eventItems.add(module.notifierListeners);
        eventItems.add(storageProvider);
        eventItems.add(responseFilter);
        eventItems.add(preferenceFilter);
        eventItems.add(listenerFilter);
        this.eventRegistry = new MultiBinding(eventItems, eventSets);
        // Resolved as a ListenerSet both in buildDelegate and in createRouter.
        this.listenerSetProvider = Lazies.of(new ListenerAggregator(eventRegistry, 0));
        this.eventProvider = Lazies.of(new EventProvider(routeTable, 0));
        // Links stateCache to eventProvider, whose own source is routeTable.
        this.eventForwarder = new EventForwarder(stateCache, eventProvider, 1);
        this.reportProvider = Lazies.of(new ReportProviderFactory(viewHelperProvider, parent.backgroundExecutor, 2));
        this.retryProvider = Lazies.of(new RetryHandler(pipelineProvider, scheduler, channelProvider, 0));
        this.preferencePolicy = new RedirectPolicy(dependencies, preferenceStore);
        // Sized for 3 items and 2 sets. The items are eventForwarder, reportProvider and
        // preferencePolicy. The sets are retryListenerSets and retryProvider.
        List observerItems = new ArrayList<>(3);
        List observerSets = new ArrayList<>(2);
        observerSets.add(module.retryListenerSets);
        observerItems.add(eventForwarder);
        observerItems.add(reportProvider);
        observerSets.add(retryProvider);
        observerItems.add(preferencePolicy);
        this.observerRegistry = new MultiBinding(observerItems, observerSets);
        // getPrimaryTool returns this provider's result, and sessionStoreProvider and both report
        // providers also receive it.
        this.observerProvider = Lazies.of(new PathProvider(observerRegistry, 1));
        // Collections.emptyList() is immutable, so adding a contributor to it throws
        // UnsupportedOperationException. The same holds for taskSourceSets, stateSets and
        // logItems.
        List notifierItems = Collections.emptyList();
        List notifierSets = new ArrayList<>(1);
        notifierSets.add(module.notifierListenerSets);
        this.notifierRegistry = new MultiBinding(notifierItems, notifierSets);
        this.notifierProvider = Lazies.of(new NotifierProviderFactory(notifierRegistry));
        this.workerSourceProvider = Lazies.of(new WorkerSource(cacheBuilder, scheduler, sessionBuilder, 0));
        this.pluginFilter = new PluginFilter(dependencies, pluginManager, 1);
        List workerItems = new ArrayList<>(1);
        List workerSets = new ArrayList<>(1);
        workerItems.add(workerSourceProvider);
        workerSets.add(pluginFilter);
        // workerSourceProvider is the only item and pluginFilter is the only set.
        this.workerRegistry = new MultiBinding(workerItems, workerSets);
        this.workerStateProvider = Lazies.of(new FormatProviderFactory(workerRegistry, 1));
        this.workerProvider = Lazies.of(new WorkerProviderFactory(viewHelperProvider, parent.backgroundExecutor, 0));
        this.workerQueue = new WorkerQueue(responseProvider, scheduler, 1);
        this.pluginIoProvider = new IoProvider(dependencies, pluginManager, 1);
        this.resolverProvider = Lazies.of(new DnsProvider(parent.contextHolder, module.appSettings, 7));
        this.workerConfig = new WorkerConfig(dependencies, resolverProvider, 1);
        List taskItems = new ArrayList<>(3);
        List taskSets = new ArrayList<>(2);
        taskSets.add(module.workerListenerSets);
        taskItems.add(workerProvider);
        taskItems.add(workerQueue);
        taskSets.add(pluginIoProvider);
        taskItems.add(workerConfig);
        this.taskRegistry = new MultiBinding(taskItems, taskSets);
        // TaskManager takes the task binding directly, and taskRunnerProvider combines it with the
        // single-item taskSource binding.
        this.taskManager = new TaskManager(taskRegistry);
        this.taskSourceProvider = Lazies.of(new TaskSource(cacheBuilder, scheduler, sessionBuilder, 0));
        List taskSourceItems = new ArrayList<>(1);
        List taskSourceSets = Collections.emptyList();
        taskSourceItems.add(taskSourceProvider);
        this.taskSource = new MultiBinding(taskSourceItems, taskSourceSets);
        this.taskRunnerProvider = Lazies.of(new TaskRunnerProvider(taskManager, taskSource, scheduler, parent.uiExecutor, 0));
        this.batchProvider = Lazies.of(new BatchProvider(multiProvider, 2));
        // multiProvider feeds batchProvider, then batchHub, batchRegistry, batchRunnerProvider and
        // sessionStoreProvider. getSessionStore therefore reaches the load binding built near the
        // top.
        this.batchHub = new EventHub(batchProvider, 3);
        this.resolverForwarder = new EventForwarder(dependencies, resolverProvider, 2);
        List batchItems = new ArrayList<>(1);
        List batchSets = new ArrayList<>(1);
        batchSets.add(batchHub);
        batchItems.add(resolverForwarder);
        this.batchRegistry = new MultiBinding(batchItems, batchSets);
        this.batchRunnerProvider = Lazies.of(new BatchRunnerProvider(batchRegistry, 1));
        this.sessionStoreProvider = Lazies.of(new HeaderProvider(observerProvider, batchRunnerProvider, 1));
        this.routeTlsProvider = Lazies.of(new TlsProvider(routeTable, dispatchHelper, 2));
        this.stateFilter = new SessionFilter(dependencies, routeTlsProvider, 2);
        List stateItems = new ArrayList<>(1);
        List stateSets = Collections.emptyList();
        stateItems.add(stateFilter);
        this.stateRegistry = new MultiBinding(stateItems, stateSets);
        // getSecondaryTool returns this provider's result, and createRouter and
        // crashReporterProvider resolve it too.
        this.stateManagerProvider = Lazies.of(new StateManagerProvider(stateRegistry, 1));
        this.logProvider = Lazies.of(new LogProvider(pipelineProvider, scheduler, channelProvider, 0));
        this.logWriter = new LogWriter(pluginManager);
        // The log binding has no single items. Its three sets are the module log listener sets,
        // logProvider and logWriter.
        List logItems = Collections.emptyList();
        List logSets = new ArrayList<>(3);
        logSets.add(module.logListenerSets);
        logSets.add(logProvider);
        logSets.add(logWriter);
        this.logRegistry = new MultiBinding(logItems, logSets);
        this.logSinkProvider = Lazies.of(new LogSinkProvider(module.contextProvider, logRegistry, dispatchHelper, 1));
        // Receives stateCacheB rather than stateCache, so its state is kept in a different
        // instance from the one used by cacheProvider and storageProvider.
        this.logRouterProvider = Lazies.of(new RouterProvider(stateCacheB, module.contextProvider, parent.appInfo, dispatchHelper, parent.sessionTracker));
        this.logFormatProvider = Lazies.of(new LogFormatProvider(sessionCache, module.contextProvider, logRouterProvider));
        this.logFilter = new LogFilter(dependencies, parent.backgroundExecutor, 1);
        List filterItems = new ArrayList<>(1);
        List filterSets = new ArrayList<>(1);
        filterSets.add(module.filterListenerSets);
        filterItems.add(logFilter);
        this.logFilterList = new MultiBinding(filterItems, filterSets);
        this.logFilterSupplier = Lazies.of(new LocaleConfig(logFilterList, 1));
        // Takes seventeen sources, and getMainDelegate returns its result.
        this.reportBuilderProvider = Lazies.of(new ReportBuilder(eventHubProvider, routeTable, module.reportSettingsProvider, observerProvider, module.viewStateProvider, parent.backgroundExecutor, logSinkProvider, pipelineProvider, logFormatProvider, logRouterProvider, parent.versionInfo, logFilterSupplier, parent.sdkEnvironment, parent.clock, parent.networkState, parent.lightweightExecutor, cookieProvider));
        // Takes the same eleven sources, in the same order, that createRouter resolves.
        // getRegistry returns its result.
        this.crashReporterProvider = Lazies.of(new CrashReporter(eventHubProvider, cookieProvider, pluginProvider, routeTable, listenerSetProvider, taskRunnerProvider, module.viewStateProvider, notifierProvider, observerProvider, stateManagerProvider, workerStateProvider));
    }

    /**
     * Builds a new MainDelegate on each call from the AppContext, the module settings and values
     * resolved through providers. Each cast assumes the provider yields that type; otherwise it
     * throws ClassCastException.
     */
    @Override
    public final MainDelegate buildDelegate() {
        // context.slotConfig is read and checked with Checks.notNull three times, once each for
        // the DelegateConfig, the RequestBuilder and the MainDelegate.
        RequestInfo requestInfo = (RequestInfo) context.requestInfo;
        Checks.notNull(requestInfo);
        SlotConfig slotConfig = (SlotConfig) context.slotConfig;
        Checks.notNull(slotConfig);
        RouteSource routeSource = (RouteSource) multiProvider.get();
        ListenerSet listenerSet = (ListenerSet) listenerSetProvider.get();
        FormatSpec formatSpec = module.settings.formatSpec;
        SlotConfig requestSlotConfig = (SlotConfig) context.slotConfig;
        Checks.notNull(requestSlotConfig);
        String identifier = context.identifier;
        ResponseParser parser = (ResponseParser) module.parserProvider.get();
        RequestContext requestContext = context.buildRequestContext();
        String tag = (String) module.tagProvider.get();
        // Combines the slot config, identifier, parser, a freshly built request context and the
        // module tag.
        RequestBuilder requestBuilder = new RequestBuilder(requestSlotConfig, identifier, parser, requestContext, tag);
        ViewHelper viewHelper = (ViewHelper) viewHelperProvider.get();
        int bundleMarker = ListenerBundle.emptyMarker;
        // The delegate bundle holds the module's configured listeners, followed by a
        // TrackingListener bound to the module tracker and the shared background executor.
        ListenerBundleBuilder listenerBuilder = new ListenerBundleBuilder(2);
        listenerBuilder.addAll(module.settings.listeners);
        Tracker tracker = (Tracker) module.trackerProvider.get();
        BackgroundExecutor backgroundExecutor = BackgroundExecutors.instance;
        Checks.notNull(backgroundExecutor);
        listenerBuilder.add(new TrackingListener(tracker, backgroundExecutor));
        ListenerBundle listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        DelegateConfig delegateConfig = new DelegateConfig(requestInfo, slotConfig, routeSource, listenerSet, formatSpec, requestBuilder, viewHelper, listenerGroup);
        Context appContext = (Context) module.contextProvider.get();
        BaseDependencies baseDependencies = this.dependencies;
        // eventSink is passed on without a check, while listenerConfig is checked.
        EventSink eventSink = baseDependencies.eventSink;
        ListenerConfig listenerConfig = baseDependencies.listenerConfig;
        Checks.notNull(listenerConfig);
        // The registry bundle holds the listeners collected from the resolved plugin manager, then
        // an adapter for the tokenProvider result and one for the resolver result, in that order.
        ListenerBundleBuilder registryBuilder = new ListenerBundleBuilder(3);
        Set pluginListeners = this.dependencies.collectListeners((PluginManager) pluginManager.get());
        Checks.notNull(pluginListeners);
        registryBuilder.addAll(pluginListeners);
        registryBuilder.add(BaseDependencies.fromScheduler((SchedulerState) tokenProvider.get()));
        registryBuilder.add(BaseDependencies.fromResolver((Resolver) resolverProvider.get()));
        ListenerBundle registryListeners = registryBuilder.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(registryListeners);
        TaskState taskState = (TaskState) taskRunnerProvider.get();
        ReportSettings reportSettings = (ReportSettings) module.reportSettingsProvider.get();
        EventState eventState = (EventState) eventProvider.get();
        SlotConfig responseSlotConfig = (SlotConfig) context.slotConfig;
        Checks.notNull(responseSlotConfig);
        // deviceInfo comes from the parent component and policyInfo from the module.
        DeviceInfo deviceInfo = (DeviceInfo) parent.deviceInfoProvider.get();
        PolicyInfo policyInfo = (PolicyInfo) module.policyProvider.get();
        return new MainDelegate(delegateConfig, appContext, eventSink, listenerConfig, listenerRegistry, taskState, reportSettings, eventState, responseSlotConfig, deviceInfo, policyInfo);
    }

    /**
     * Creates a new Router on each call and resolves the eleven providers in
     * crashReporterProvider's argument order.
     */
    @Override
    public final Router createRouter() {
        return new Router((LoggerHub) eventHubProvider.get(), (CookieState) cookieProvider.get(), (CredentialHub) pluginProvider.get(), (CacheRouter) routeTable.get(), (ListenerSet) listenerSetProvider.get(), (TaskState) taskRunnerProvider.get(),
                (ViewState) module.viewStateProvider.get(), (NotifierState) notifierProvider.get(), (PrimaryTool) observerProvider.get(), (SecondaryTool) stateManagerProvider.get(), (WorkerState) workerStateProvider.get());
    }

    /**
     * Each getter returns get() on one field, cast to its type. Whether repeated calls yield the
     * same object depends on that provider.
     */
    @Override
    public final PrimaryTool getPrimaryTool() {
        return (PrimaryTool) observerProvider.get();
    }

    @Override
    public final SecondaryTool getSecondaryTool() {
        return (SecondaryTool) stateManagerProvider.get();
    }

    @Override
    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStoreProvider.get();
    }

    /**
     * Returns the reportBuilderProvider result, not a delegate built by buildDelegate.
     */
    @Override
    public final MainDelegateType getMainDelegate() {
        return (MainDelegateType) reportBuilderProvider.get();
    }

    @Override
    public final Registry getRegistry() {
        return (Registry) crashReporterProvider.get();
    }

    @Override
    public final LoggerHub getLogger() { return (LoggerHub) eventHubProvider.get(); }

    @Override
    public final CredentialHub getCredentials() { return (CredentialHub) pluginProvider.get(); }

    @Override
    public final RouteSource getRouteSource() { return (RouteSource) multiProvider.get(); }

    @Override
    public final CacheRouter getCacheRouter() { return (CacheRouter) routeTable.get(); }
}
