/*
 * Builds a fixed object graph in the constructor: from `app`, several module objects, settings,
 * state and extras it creates a long chain of objects, each made only from ones assigned earlier,
 * so the order of assignments is the dependency order. Intermediate objects are grouped into
 * `LinkedHashMap`-backed `wb2`/`xb2` maps keyed by `rf1` constants or strings, into maps and
 * registries produced by the `vb2` and `p50` builders, and into `zb2` objects built from a pair of
 * lists. Two chains end in the values the overrides read: `x70Holder` backs `getBidRegistry` and
 * `ffHolder` backs `getAdsRegistry`, each read through `b()` and cast. `createSession` makes a new
 * `g90` per call from `app` and `self`. All fields are final and set once in the constructor, and
 * nothing changes them afterwards.
 */
package ads.wiring;

import app.support.helpers.Platform;
import h.ResultHandling;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires together the providers that make up this component's dependency graph.
 */
public final class ServiceGraph extends BaseGraph {
    /**
     * Source of most constructor inputs: dozens of its fields (`app.i`, `app.o`, `app.k0` and
     * others) are passed straight into the objects built below. It is also handed to every session
     * made by `createSession`.
     */
    public final p80 app;
    public final mj0 settings;
    /**
     * Always refers to this same graph. It is assigned first in the constructor so it can be
     * wrapped by `ub2.a` and passed to `createSession`.
     */
    public final ServiceGraph self;

    /**
     * Each `bc2` field in this class is assigned the result of `sb2.c(...)`. Fields of other types
     * hold the constructed object directly, without that wrapping.
     */
    public final bc2 xeHolder;
    public final yc0 handlerA;
    public final ou0 requestHandler;
    public final bc2 providerW;
    public final bc2 mrHolder;
    public final ub2 stateWrapper;
    public final bc2 daHolder;
    public final bc2 v00Holder;
    public final wg0 wgHolder;
    public final bc2 lifecycleScope;
    public final bc2 rlHolder;
    public final bc2 enHolder;
    public final bc2 gbHolder;
    public final bc2 vfHolder;
    public final bc2 ccHolder;
    public final bc2 daHolder2;
    public final qq0 qqAdapter;
    public final be0 beHelper;
    public final bc2 ccHolder2;
    public final tf0 tfHolder;
    public final bc2 cdHolder;
    public final bc2 cdHolder2;
    public final wb2 providerMap;
    public final ur0 rendererRegistry;
    public final bc2 c80Source;
    public final zb2 interceptors;
    public final bc2 md0Holder;
    public final zb2 fragmentScopes;
    public final bc2 ofHolder;
    public final bc2 ecHolder;
    public final hd0 hdHolder;
    public final bc2 resultHandling;
    public final wx0 wxSource;
    public final zx0 zxSource;
    public final ey0 eySource;
    public final ky0 kySource;
    public final bc2 nrHolder;
    public final zb2 providerSet;
    public final vf1 vfSource;
    public final bc2 scopedSource;
    public final bc2 zfHolder;
    public final nu0 nuSource;
    public final bc2 v70Holder;
    public final bc2 pfHolder;
    public final ac0 acSource;
    public final nf0 nfHolder;
    public final bc2 ecHolder2;
    public final bc2 kfHolder;
    public final ug0 ugSource;
    public final t51 t51Holder;
    public final c51 c51Holder;
    public final en0 enHolder2;
    public final zb2 singletonSet;
    public final vf0 vfHolder2;
    public final od0 odHolder;
    public final w70 eventQueue;
    public final ya0 logWriter;
    public final sg0 threadHolder;
    public final ub0 pathResolver;
    public final ub0 uriBuilder;
    public final da0 resourcePool;
    public final we0 permissionChecker;
    public final ud0 attrCache;
    public final pf0 intentFactory;
    public final bc2 ldHolder;
    public final kf0 viewBinder;
    public final qq0 listenerHolder;
    public final pf0 stateMachine;
    public final ab0 timeoutHandler;
    public final g00 g00Holder;
    public final ac0 metricCollector;
    public final v70 v70Holder2;
    public final xe0 textPolicy;
    public final bc2 ke0Holder;
    public final b81 b81Holder;
    public final kf0 kfHolder2;
    public final ub2 extrasWrapper;
    public final eb0 ebHolder;
    public final tf0 tfHolder2;
    public final j61 j61Holder;
    public final of0 ofHolder2;
    public final iq0 iqHolder;
    public final c80 c80Holder2;
    public final nl0 nlHolder;
    public final dc0 dcHolder;
    public final ya0 yaHolder;
    public final g00 g00Holder2;
    public final zb2 componentRegistry;
    public final bc2 caHolder;
    public final s81 s81Holder;
    public final ng0 ngHolder;
    public final iy0 iyHolder;
    public final bc2 v70Holder3;
    public final bc2 pfHolder2;
    public final zb2 combinedSet;
    public final bc2 x70Holder;
    public final bv0 bvHolder;
    public final cb0 cbHolder;
    public final wa0 waHolder;
    public final wb2 bridgeMap;
    public final eb0 ebHolder2;
    public final ab0 abHolder;
    public final bc2 raHolder;
    public final ta0 taHolder;
    public final ya0 yaHolder2;
    public final ba0 baHolder;
    public final gb0 gbHolder2;
    public final wb2 handlerMap;
    public final na0 naHolder;
    public final v11 v11Holder;
    public final bc2 yfHolder;
    public final bc2 flHolder;
    public final vg0 vgHolder;
    public final bc2 bhHolder;
    public final bc2 bhHolder2;
    public final ub2 tbHolder;
    public final u01 u01Holder;
    public final s21 s21Holder;
    public final nl0 nlHolder2;
    public final rp0 rpHolder;
    public final x21 x21Holder;
    public final bc2 pkHolder;
    public final hg0 hgHolder;
    public final bc2 crHolder;
    public final bq0 bqHolder;
    public final f31 f31Holder;
    public final j31 j31Holder;
    public final nl0 nlHolder3;
    public final f01 f01Holder;
    public final xg0 xgHolder;
    public final g31 g31Holder;
    public final sj0 sjHolder;
    public final wr0 wrHolder;
    public final wb2 rendererMapHolder;
    public final bc2 keHolder;
    public final y11 yHolder;
    public final if0 ifHolder;
    public final bc2 wHolder;
    public final zb2 listHolder10;
    public final bc2 uhHolder;
    public final ub2 ubHolder;
    public final iv0 ivHolder;
    public final nx0 nxHolder;
    public final ax0 axHolder;
    public final vv0 vvHolder;
    public final pu0 puHolder;
    public final lu0 luHolder;
    public final wu0 wuHolder;
    public final xb2 xbHolder;
    public final yc0 ycHolder;
    public final bc2 tfHolder3;
    public final bc2 ycHolder2;
    public final bc2 gfHolder;
    public final bc2 qqHolder;
    public final ec0 ecHolder3;
    public final w90 wHolder2;
    public final en0 enHolder3;
    public final kv0 kvHolder;
    public final bc2 ubHolder2;
    public final zb2 listHolder11;
    public final oi0 oiHolder;
    public final nv0 nvHolder;
    public final qw0 qwHolder;
    public final dw0 dwHolder;
    public final iw0 iwHolder;
    public final ow0 owHolder;
    public final hx0 hxHolder;
    public final yv0 yvHolder;
    public final mw0 mwHolder;
    public final bc2 ffHolder;
    public final cc0 ccHolder3;
    public final nj0 njHolder;
    public final hf0 hfHolder;
    public final sf0 sfHolder;
    public final ya0 yaHolder3;
    public final bc2 xtHolder;
    public final ra0 raHolder2;
    public final tg0 tgHolder;
    public final x70 x70Holder2;
    public final bc2 v70Holder4;
    public final vf0 vfHolder3;
    public final qj0 qjHolder;
    public final u90 uHolder;
    public final gf0 gfHolder2;
    public final bc2 nrHolder2;
    public final t5.j_2 jHolder;
    public final t5.i_2 iHolder;
    public final pj0 pjHolder;
    public final nj0 njHolder2;
    public final bc2 yHolder2;
    public final bc2 enHolder4;
    public final bc2 dcHolder2;
    public final dc0 dcHolder3;
    public final ke0 keHolder2;
    public final oj0 ojHolder;
    public final bc2 ubHolder3;
    public final jg0 jgHolder;
    public final ka0 kaHolder;
    public final zb2 listHolder12;
    public final bc2 gcHolder;
    public final pj0 pjHolder2;
    public final uj0 ujHolder;
    public final ce0 ceHolder;
    public final q70 qHolder;
    public final zb2 listHolder13;
    public final bc2 ebHolder3;
    public final oj0 ojHolder2;
    public final hg0 hgHolder2;

    /**
     * Every argument is consumed here and none is stored except `app` and `settings`. `baseModule`
     * feeds only `handlerA`, `secondModule` only `gfHolder` and `thirdModule` only `flHolder`.
     * `rendererConfig` feeds `f31Holder` and `g31Holder`. `state` and `extras` are each wrapped
     * once, and the wrapper is shared by every consumer.
     */
    public ServiceGraph(final p80 app, final yj firstModule, final com.bumptech.glide.manager.b_2 baseModule, final yj secondModule, final dh dependencyModule, final mj0 settings, final rg0 requestModule, final yj thirdModule, final e31 rendererConfig, final fc1 state, final kb1 extras) {
        // Must come before `ub2.a(this.self)` below. Assigning it first also keeps `self` non-null
        // for any object built later that is given it.
        this.self = this;
        this.app = app;
        this.settings = settings;
        xeHolder = sb2.c(new xe0(app.i, app.i0, 5));
        // Used only as the initial capacity of the two-entry maps `map` and `bridgeEntries`.
        // Capacity does not limit how many entries a `LinkedHashMap` can hold.
        final int size = yj.q(2);
        this.handlerA = new yc0(baseModule, xeHolder, 2);
        requestHandler = new ou0(app.i);
        providerW = sb2.c(cd.a_2.w);
        mrHolder = sb2.c(new mr0(app.i, requestHandler, app.j, k8.b_2.v, providerW));
        // The wrapper is kept under two static types. The `tb2` local goes into `daHolder`, and
        // the same object cast to `ub2` is stored in `stateWrapper` for `permissionChecker`. If
        // `ub2.c` ever returned a non-`ub2` instance, the cast would throw `ClassCastException`
        // and construction would fail.
        final tb2 stateInstance = ub2.c(state);
        stateWrapper = (ub2) stateInstance;
        daHolder = sb2.c(new da0(mrHolder, stateInstance, 3));
        // Read once from a static field, so every constructor below that takes `shared` gets the
        // same reference.
        final tj shared = zj.u;
        v00Holder = sb2.c(new v00(daHolder, shared, 3));
        this.wgHolder = new wg0(requestModule);
        lifecycleScope = sb2.c(androidx.activity.m_2.y);
        // Read once and reused by `rlHolder`, `singletonSet`, `b81Holder`, `j61Holder`,
        // `iqHolder`, `bvHolder` and `ycHolder2`, so they all share one instance.
        final e80 sharedConfig = zj.t;
        rlHolder = sb2.c(new rl0(app.A, app.i0, this.wgHolder, lifecycleScope, sharedConfig, 1));
        this.enHolder = sb2.c(new en0(rlHolder, app.A, 2));
        this.gbHolder = sb2.c(new gb0(providerW, 1));
        this.vfHolder = sb2.c(new vf0(this.gbHolder, app.p, app.i0, 1));
        this.ccHolder = sb2.c(new cc0(this.enHolder, shared, this.vfHolder, 1));
        this.daHolder2 = sb2.c(new da0(app.j0, app.V, 4));
        // `dependencyModule` is paired with `daHolder2` here and again for `hdHolder`,
        // `ecHolder3`, `ccHolder3`, `sfHolder`, `vfHolder3`, `jHolder`, `dcHolder3` and
        // `jgHolder`. Each pairing is a separate object, not one shared instance.
        this.qqAdapter = new qq0(dependencyModule, this.daHolder2);
        this.beHelper = new be0(settings, 1);
        this.ccHolder2 = sb2.c(new cc0(app.R, this.wgHolder, lifecycleScope, 2));
        tfHolder = new tf0(this.ccHolder2, shared, 2);
        this.cdHolder = sb2.c(cd.a_2.v);
        cdHolder2 = sb2.c(cd.b_2.u);
        final int mapDefault = wb2.b;
        // `LinkedHashMap` keeps insertion order, so iteration yields `SIGNALS` before `RENDERER`.
        // A second `put` under the same key would silently replace the first provider.
        final AbstractMap map = new LinkedHashMap<>(size);
        // If the provider is null this throws `NullPointerException` with the message `"provider"`
        // before the map is touched, so construction aborts instead of storing a null entry.
        Objects.requireNonNull(this.cdHolder, "provider");
        map.put(rf1.SIGNALS, this.cdHolder);
        Objects.requireNonNull(cdHolder2, "provider");
        map.put(rf1.RENDERER, cdHolder2);
        this.providerMap = new wb2(map);
        // Reuses the same `mrHolder` instance that later goes to `crHolder`, so both sit on one
        // shared `mr0`-backed object rather than two copies.
        rendererRegistry = new ur0(mrHolder, this.providerMap);
        c80Source = sb2.c(new c80(shared, rendererRegistry, 5));
        final int setDefault = zb2.c;
        // The `zb2` constructor takes two lists, and each group below follows the same shape. When
        // one side has no members, `Collections.emptyList()` is passed; that list is immutable, so
        // adding to it would throw `UnsupportedOperationException`.
        final List interceptorProviders = new ArrayList<>(2);
        final List interceptorCollections = Collections.emptyList();
        interceptorProviders.add(j_2.v);
        interceptorProviders.add(com.bumptech.glide.manager.b_2.y);
        interceptors = new zb2(interceptorProviders, interceptorCollections);
        md0Holder = sb2.c(new md0(rlHolder, interceptors, app.s, 2));
        final List scopeProviders = new ArrayList<>(1);
        final List scopeCollections = Collections.emptyList();
        scopeProviders.add(androidx.lifecycle.k0_2.w);
        fragmentScopes = new zb2(scopeProviders, scopeCollections);
        ofHolder = sb2.c(new of0(fragmentScopes, this.gbHolder, 4));
        ecHolder = sb2.c(new ec0(md0Holder, shared, ofHolder, 2));
        hdHolder = new hd0(dependencyModule, this.daHolder2, 1);
        resultHandling = sb2.c(ResultHandling.x);
        wxSource = new wx0(app.i);
        zxSource = new zx0(wxSource, app.r);
        eySource = new ey0(zxSource, app.k0);
        kySource = new ky0(resultHandling, eySource);
        nrHolder = sb2.c(new nr0(kySource, 1));
        // Adds alternate between the two lists, but each list keeps its own order. The first list
        // ends as `[ecHolder, nrHolder]` and the second as `[c80Source, hdHolder]`; a reorder that
        // moves an object to the wrong list changes which group it is in.
        final List setProviders = new ArrayList<>(2);
        final List setCollections = new ArrayList<>(2);
        setCollections.add(c80Source);
        setProviders.add(ecHolder);
        setCollections.add(hdHolder);
        setProviders.add(nrHolder);
        providerSet = new zb2(setProviders, setCollections);
        vfSource = new vf1(providerSet);
        // Built from `providerSet` through `vfSource`. `scopedSource` then feeds `pfHolder`,
        // `ngHolder`, `nlHolder2`, `x21Holder`, `nlHolder3`, `yHolder`, `iwHolder`, `mwHolder` and
        // `ffHolder`, so anything placed in `providerSet` reaches all of these.
        scopedSource = sb2.c(new cc0(shared, app.o, vfSource, 3));
        // Built from `requestModule` and `app.i`. It is one of the most widely shared inputs
        // below, passed to the `v70`, `pf0` and `w70` objects, `b81Holder`, `iqHolder`, several
        // renderer builders, `bhHolder2`, `crHolder`, `puHolder` and `ebHolder2`.
        zfHolder = sb2.c(new zf0(requestModule, app.i, 1));
        nuSource = new nu0(zfHolder);
        v70Holder = sb2.c(new v70(zfHolder, nuSource, 3));
        pfHolder = sb2.c(new pf0(scopedSource, zfHolder, 2));
        acSource = new ac0(shared, 2);
        nfHolder = new nf0(acSource, app.o, 2);
        ecHolder2 = sb2.c(new ec0(app.s, app.i0, this.wgHolder, 1));
        kfHolder = sb2.c(new kf0(app.s, ecHolder2, 0));
        ugSource = new ug0(kfHolder);
        // Receives `kfHolder` twice over: once directly and once inside `ugSource`, which was
        // built from `kfHolder` on the previous line.
        this.t51Holder = new t51(ugSource, app.z, kfHolder, xeHolder, this.wgHolder, rlHolder);
        c51Holder = new c51(app.n0, this.wgHolder, app.i, app.h0);
        enHolder2 = new en0(app.s, this.wgHolder, 4);
        final List singletonProviders = new ArrayList<>(1);
        final List singletonCollections = Collections.emptyList();
        singletonProviders.add(sharedConfig);
        // One-member group holding `sharedConfig`. Both `vfHolder2` and `logWriter` receive this
        // same `zb2` instance.
        singletonSet = new zb2(singletonProviders, singletonCollections);
        vfHolder2 = new vf0(shared, app.i, singletonSet, 3);
        odHolder = new od0(shared, app.v, app.J, app.o0, 1);
        this.eventQueue = new w70(zfHolder, shared, 4);
        this.logWriter = new ya0(singletonSet, 4);
        this.threadHolder = new sg0(requestModule);
        this.pathResolver = new ub0(shared, this.threadHolder, 5);
        this.uriBuilder = new ub0(app.i, shared, 4);
        this.resourcePool = new da0(nuSource, v70Holder, 6);
        permissionChecker = new we0(stateWrapper, 2);
        this.attrCache = new ud0(shared, this.wgHolder, app.j, app.i0, 1);
        this.intentFactory = new pf0(shared, app.i, 4);
        ldHolder = sb2.c(new ld0(app.W, app.i, shared, 2));
        viewBinder = new kf0(ldHolder, shared, 2);
        this.listenerHolder = new qq0(shared, app.i, app.j, 2);
        this.stateMachine = new pf0(shared, app.i, 5);
        this.timeoutHandler = new ab0(shared, 5);
        this.g00Holder = new g00(app.K, shared, app.i, 3);
        this.metricCollector = new ac0(shared, 3);
        this.v70Holder2 = new v70(shared, app.r0, 6);
        this.textPolicy = new xe0(shared, app.h0, 4);
        this.ke0Holder = sb2.c(new ke0(app.v, 1));
        this.b81Holder = new b81(app.o, sharedConfig, app.x, zfHolder, this.wgHolder, this.ke0Holder, app.v, app.E);
        kfHolder2 = new kf0(shared, app.i, 4);
        // Same wrapping as `state` above: the `tb2` local goes to `ebHolder`, and the cast copy is
        // stored in `extrasWrapper`.
        final tb2 extrasInstance = ub2.c(extras);
        extrasWrapper = (ub2) extrasInstance;
        ebHolder = new eb0(extrasInstance, 5);
        tfHolder2 = new tf0(providerW, lifecycleScope, 3);
        j61Holder = new j61(app.L, this.wgHolder, sharedConfig);
        ofHolder2 = new of0(shared, app.R, 5);
        iqHolder = new iq0(shared, app.o, sharedConfig, zfHolder, this.wgHolder, app.V, 1);
        c80Holder2 = new c80(shared, this.wgHolder, 6);
        nlHolder = new nl0(app.i, app.h0, app.o, shared, 2);
        dcHolder = new dc0(shared, this.wgHolder, app.g0, 3);
        yaHolder = new ya0(app.i, 3);
        g00Holder2 = new g00(app.i, shared, this.wgHolder, 2);
        // Collects objects into `componentRegistry`: `d` is called once for `nfHolder`, then `f`
        // is called 35 times. Entries include `app.n0` and `app.q0` taken straight from `app`.
        // `h()` is called only after the last `f`, and its result is the value stored.
        final p50 componentBuilder = new p50(35, 1);
        componentBuilder.d(nfHolder);
        componentBuilder.f(this.t51Holder);
        componentBuilder.f(c51Holder);
        componentBuilder.f(enHolder2);
        componentBuilder.f(vfHolder2);
        componentBuilder.f(odHolder);
        componentBuilder.f(this.eventQueue);
        componentBuilder.f(this.logWriter);
        componentBuilder.f(this.pathResolver);
        componentBuilder.f(this.uriBuilder);
        componentBuilder.f(this.resourcePool);
        componentBuilder.f(permissionChecker);
        componentBuilder.f(this.attrCache);
        componentBuilder.f(this.intentFactory);
        componentBuilder.f(viewBinder);
        componentBuilder.f(this.listenerHolder);
        componentBuilder.f(app.n0);
        componentBuilder.f(this.stateMachine);
        componentBuilder.f(app.q0);
        componentBuilder.f(this.timeoutHandler);
        componentBuilder.f(this.g00Holder);
        componentBuilder.f(this.metricCollector);
        componentBuilder.f(this.v70Holder2);
        componentBuilder.f(this.textPolicy);
        componentBuilder.f(this.b81Holder);
        componentBuilder.f(kfHolder2);
        componentBuilder.f(ebHolder);
        componentBuilder.f(tfHolder2);
        componentBuilder.f(j61Holder);
        componentBuilder.f(ofHolder2);
        componentBuilder.f(iqHolder);
        componentBuilder.f(c80Holder2);
        componentBuilder.f(nlHolder);
        componentBuilder.f(dcHolder);
        componentBuilder.f(yaHolder);
        componentBuilder.f(g00Holder2);
        componentRegistry = componentBuilder.h();
        caHolder = sb2.c(new ca0(app.I, 5));
        // `componentRegistry` enters the graph only here. It flows on through `ngHolder` →
        // `iyHolder` → `v70Holder3` → `pfHolder2` → `combinedSet` → `x70Holder`, so objects
        // registered above are reachable from the `getBidRegistry` chain.
        s81Holder = new s81(app.i, componentRegistry, caHolder, app.a0);
        // Takes ten inputs built earlier, including `scopedSource`, `requestHandler`, `v70Holder`,
        // `pfHolder` and `s81Holder`. It is later also passed directly to `ffHolder`.
        ngHolder = new ng0(scopedSource, app.j, nuSource, requestHandler, v70Holder, pfHolder, app.k0, providerW, s81Holder, this.wgHolder);
        iyHolder = new iy0(app.i, ngHolder, resultHandling, zxSource, app.k0);
        v70Holder3 = sb2.c(new v70(iyHolder, app.k0, 4));
        pfHolder2 = sb2.c(new pf0(v70Holder3, shared, 3));
        // The initial capacities 5 and 2 match the five and two adds that follow. The first list
        // ends as `[handlerA, v00Holder, ccHolder, tfHolder, pfHolder2]` and the second as
        // `[qqAdapter, beHelper]`.
        final List combinedProviders = new ArrayList<>(5);
        final List combinedCollections = new ArrayList<>(2);
        combinedProviders.add(this.handlerA);
        combinedProviders.add(v00Holder);
        combinedProviders.add(this.ccHolder);
        combinedCollections.add(this.qqAdapter);
        combinedCollections.add(this.beHelper);
        combinedProviders.add(tfHolder);
        combinedProviders.add(pfHolder2);
        combinedSet = new zb2(combinedProviders, combinedCollections);
        // This wrapped object is what `getBidRegistry` returns through `b()` and a cast to `dh0`.
        // It combines `settings` with the five-plus-two group built just above.
        x70Holder = sb2.c(new x70(settings, combinedSet, 2));
        bvHolder = new bv0(app.V, app.i, app.j, this.wgHolder, sharedConfig, caHolder, rlHolder);
        cbHolder = new cb0(app.s0, 0);
        waHolder = new wa0(app.R, 0);
        // Same null-check-then-put pattern as `map` above, but keyed by strings. Iteration order
        // is `"setAppMeasurementNPA"` then `"setInspectorServerData"`.
        final AbstractMap bridgeEntries = new LinkedHashMap<>(size);
        Objects.requireNonNull(cbHolder, "provider");
        bridgeEntries.put("setAppMeasurementNPA", cbHolder);
        Objects.requireNonNull(waHolder, "provider");
        bridgeEntries.put("setInspectorServerData", waHolder);
        bridgeMap = new wb2(bridgeEntries);
        ebHolder2 = new eb0(zfHolder, 0);
        abHolder = new ab0(app.r0, 0);
        this.raHolder = sb2.c(new ra0(app.k0, 0));
        taHolder = new ta0(app.k0, 0);
        yaHolder2 = new ya0(app.i, 0);
        baHolder = new ba0(app.R, 1);
        gbHolder2 = new gb0(app.R, 0);
        // The constructor argument 7 matches the seven `d` calls. Each call pairs a string name
        // with an object built just above. `f()` is called after the last `d`, and its result
        // becomes `handlerMap`.
        final vb2 handlerBuilder = new vb2(7);
        handlerBuilder.d("setCookie", ebHolder2);
        handlerBuilder.d("setRenderInBrowser", abHolder);
        handlerBuilder.d("contentUrlOptedOutSetting", this.raHolder);
        handlerBuilder.d("contentVerticalOptedOutSetting", taHolder);
        handlerBuilder.d("setAppMeasurementConsentConfig", yaHolder2);
        handlerBuilder.d("setInspectorGesture", baHolder);
        handlerBuilder.d("setTestMode", gbHolder2);
        handlerMap = handlerBuilder.f();
        // Joins the two string-keyed maps, `bridgeMap` and `handlerMap`. The result is one of the
        // inputs to `ffHolder`, which makes both maps reachable from `getAdsRegistry`.
        naHolder = new na0(bridgeMap, handlerMap);
        this.v11Holder = new v11(app.t0, app.u, app.a0, app.p);
        this.yfHolder = sb2.c(new yf0(requestModule, lifecycleScope, 1));
        flHolder = sb2.c(new fl0(thirdModule, app.s, this.v11Holder, this.yfHolder, app.Z, 1));
        this.vgHolder = new vg0(requestModule);
        bhHolder = sb2.c(com.bumptech.glide.manager.b_2.A);
        // Combines `flHolder`, `ugSource`, `zfHolder` and `bhHolder` with several `app` fields. It
        // is consumed by `yHolder` below.
        bhHolder2 = sb2.c(new bh1(flHolder, app.j, ugSource, app.z, zfHolder, this.vgHolder, bhHolder, app.s, app.W));
        // Instance provider for this graph, handed to the renderer factories below.
        final tb2 selfInstance = ub2.a(this.self);
        // Holds the same wrapper as `selfInstance`, cast to `ub2`. The wrapped graph is not
        // finished yet: every field assigned after this line is still null. Any object given
        // `selfInstance` that reads the graph before the constructor returns would see those
        // nulls.
        this.tbHolder = (ub2) selfInstance;
        this.u01Holder = new u01(zfHolder, selfInstance);
        this.s21Holder = new s21(this.ke0Holder);
        nlHolder2 = new nl0(scopedSource, app.l0, this.u01Holder, this.s21Holder, 0);
        // One of five renderer builders given `selfInstance`; the others are `u01Holder`,
        // `bqHolder`, `j31Holder` and `f01Holder`. `wrHolder` does not receive it.
        this.rpHolder = new rp0(zfHolder, app.j, selfInstance, shared, 1);
        this.x21Holder = new x21(scopedSource, app.l0, app.v0, this.rpHolder);
        this.pkHolder = sb2.c(new pk(app.i, app.o, app.u0, caHolder, 0));
        this.hgHolder = new hg0(app.E0, 0);
        crHolder = sb2.c(new cr0(Platform.t, zfHolder, app.W, this.pkHolder, app.j, app.X, mrHolder, this.hgHolder));
        bqHolder = new bq0(zfHolder, app.j, this.wgHolder, app.q, selfInstance, crHolder, cd.a_2.t, 2);
        f31Holder = new f31(rendererConfig);
        this.j31Holder = new j31(zfHolder, selfInstance);
        nlHolder3 = new nl0(scopedSource, app.l0, f31Holder, this.j31Holder, 1);
        f01Holder = new f01(zfHolder, app.q, selfInstance, app.r0, 0);
        xgHolder = new xg0(requestModule);
        g31Holder = new g31(rendererConfig);
        sjHolder = new sj0(settings);
        wrHolder = new wr0(app.V, xgHolder, g31Holder, sjHolder, flHolder, this.yfHolder, 1);
        // The constructor argument 6 matches the six `d` calls. Each call maps a renderer name
        // string to the object built above it, and `f()` produces `rendererMapHolder` after the
        // last entry.
        final vb2 rendererBuilder = new vb2(6);
        rendererBuilder.d("RtbRendererInterstitial", nlHolder2);
        rendererBuilder.d("ThirdPartyRenderer", this.x21Holder);
        rendererBuilder.d("FirstPartyRenderer", bqHolder);
        rendererBuilder.d("CustomRenderer", nlHolder3);
        rendererBuilder.d("CustomTabsRenderer", f01Holder);
        rendererBuilder.d("RecursiveRenderer", wrHolder);
        rendererMapHolder = rendererBuilder.f();
        // Wraps the renderer-name map so it can enter the graph as one of `yHolder`'s ten inputs.
        keHolder = sb2.c(new ke0(rendererMapHolder, 0));
        yHolder = new y11(app.i, scopedSource, flHolder, x70Holder, bhHolder2, app.Z, keHolder, app.o, this.yfHolder, caHolder);
        ifHolder = new if0(firstModule, kfHolder, 0);
        wHolder = sb2.c(new w70(daHolder, shared, 2));
        final List listProviders10 = new ArrayList<>(2);
        final List listCollections10 = Collections.emptyList();
        listProviders10.add(ifHolder);
        listProviders10.add(wHolder);
        listHolder10 = new zb2(listProviders10, listCollections10);
        uhHolder = sb2.c(new uh0(listHolder10, 1));
        ubHolder = (ub2) ub2.c(null);
        ivHolder = new iv0(app.i);
        nxHolder = new nx0(app.x0);
        // Both values are read from static fields and used only as arguments to `hxHolder`.
        final i80 resultConfig = ResultHandling.t;
        final g80 lifecycleConfig = androidx.lifecycle.k0_2.t;
        axHolder = new ax0(app.i, app.w0, nxHolder, app.y0, app.I);
        vvHolder = new vv0(ivHolder, axHolder, app.I, app.i, app.j);
        puHolder = new pu0(zfHolder);
        luHolder = new lu0(puHolder, axHolder);
        wuHolder = new wu0(app.i, this.wgHolder, luHolder, shared, app.o, resultHandling, caHolder, 0);
        // Single-entry map: `"Network"` → `wuHolder`, with capacity taken from `yj.q(1)`. It is
        // combined with `oiHolder` in `nvHolder`.
        final int networkCapacity = yj.q(1);
        final AbstractMap networkEntries = new LinkedHashMap<>(networkCapacity);
        networkEntries.put("Network", wuHolder);
        xbHolder = new xb2(networkEntries);
        ycHolder = new yc0(firstModule, kfHolder, 1);
        tfHolder3 = sb2.c(new tf0(daHolder, shared, 1));
        ycHolder2 = sb2.c(new bg0(app.i, this.wgHolder, app.j, app.k0, app.J, app.I, sharedConfig));
        gfHolder = sb2.c(new gf0(secondModule, ycHolder2, 1));
        qqHolder = sb2.c(new qq0(this.enHolder, shared, this.vfHolder, 1));
        this.ecHolder3 = new ec0(dependencyModule, this.daHolder2);
        wHolder2 = new w90(settings, 1);
        enHolder3 = new en0(this.ccHolder2, shared, 3);
        kvHolder = new kv0(app.i, app.K);
        ubHolder2 = sb2.c(new ub0(kvHolder, shared, 2));
        // The first list ends as `[ycHolder, tfHolder3, gfHolder, qqHolder, enHolder3, ubHolder2]`
        // and the second as `[ecHolder3, wHolder2]`. The wrapping `oiHolder` feeds both `nvHolder`
        // and `mwHolder`.
        final List listProviders11 = new ArrayList<>(6);
        final List listCollections11 = new ArrayList<>(2);
        listProviders11.add(ycHolder);
        listProviders11.add(tfHolder3);
        listProviders11.add(gfHolder);
        listProviders11.add(qqHolder);
        listCollections11.add(this.ecHolder3);
        listCollections11.add(wHolder2);
        listProviders11.add(enHolder3);
        listProviders11.add(ubHolder2);
        listHolder11 = new zb2(listProviders11, listCollections11);
        oiHolder = new oi0(listHolder11);
        this.nvHolder = new nv0(xbHolder, oiHolder);
        this.qwHolder = new qw0(app.i, app.o);
        dwHolder = new dw0(this.qwHolder);
        this.iwHolder = new iw0(dwHolder, scopedSource);
        owHolder = new ow0(app.i, app.o);
        hxHolder = new hx0(app.i, app.z0, app.A0, lifecycleConfig, nxHolder, resultConfig, 0);
        this.yvHolder = new yv0(owHolder, hxHolder);
        this.mwHolder = new mw0(oiHolder, this.yvHolder, scopedSource, this.wgHolder, app.j, app.I, caHolder, app.i);
        // Root of the `getAdsRegistry` chain, built from 13 earlier objects. It is the last object
        // to depend on most of the graph. Everything assigned after it cannot be one of its
        // inputs, because those fields are still unassigned at this point.
        this.ffHolder = sb2.c(new ff0(bvHolder, this.wgHolder, scopedSource, naHolder, yHolder, uhHolder, ubHolder, vvHolder, ngHolder, this.nvHolder, this.yfHolder, this.iwHolder, this.mwHolder));
        // The objects from here on are built after both `ffHolder` and `x70Holder`. They are
        // therefore not inputs to either registry; they are reachable only through their public
        // fields.
        ccHolder3 = new cc0(dependencyModule, this.daHolder2);
        this.njHolder = new nj0(settings, 0);
        this.hfHolder = new hf0(firstModule, kfHolder, 0);
        sfHolder = new sf0(dependencyModule, this.daHolder2);
        this.yaHolder3 = new ya0(settings, 5);
        xtHolder = sb2.c(xt1.u);
        raHolder2 = new ra0(xtHolder, 2);
        tgHolder = new tg0(requestModule);
        x70Holder2 = new x70(firstModule, kfHolder, 1);
        v70Holder4 = sb2.c(new v70(daHolder, shared, 2));
        vfHolder3 = new vf0(dependencyModule, this.daHolder2);
        qjHolder = new qj0(settings, 0);
        uHolder = new u90(settings, 1);
        gfHolder2 = new gf0(firstModule, kfHolder, 0);
        nrHolder2 = sb2.c(new nr0(daHolder, 0));
        jHolder = new t5.j_2(dependencyModule, this.daHolder2);
        iHolder = new t5.i_2(settings, 1);
        pjHolder = new pj0(settings, 1);
        njHolder2 = new nj0(settings, 1);
        yHolder2 = sb2.c(new y70(firstModule, kfHolder, 1));
        enHolder4 = sb2.c(new en0(daHolder, shared, 1));
        dcHolder2 = sb2.c(new dc0(this.enHolder, shared, this.vfHolder, 2));
        dcHolder3 = new dc0(dependencyModule, this.daHolder2);
        keHolder2 = new ke0(settings, 3);
        ojHolder = new oj0(0);
        ubHolder3 = sb2.c(new ub0(v70Holder3, shared, 3));
        jgHolder = new jg0(dependencyModule, this.daHolder2);
        kaHolder = new ka0(settings, 1);
        // The first list is empty and immutable. Only the second list has members, `[jgHolder,
        // kaHolder]`, and the result is wrapped into `gcHolder`.
        final List listProviders12 = Collections.emptyList();
        final List listCollections12 = new ArrayList<>(2);
        listCollections12.add(jgHolder);
        listCollections12.add(kaHolder);
        listHolder12 = new zb2(listProviders12, listCollections12);
        gcHolder = sb2.c(new gc0(listHolder12, 2));
        pjHolder2 = new pj0(settings, 0);
        ujHolder = new uj0();
        ceHolder = new ce0(settings, 1);
        qHolder = new q70(settings, 2);
        // Same shape as the group above, with one member in the second list, `qHolder`. It is
        // wrapped into `ebHolder3`.
        final List listProviders13 = Collections.emptyList();
        final List listCollections13 = new ArrayList<>(1);
        listCollections13.add(qHolder);
        listHolder13 = new zb2(listProviders13, listCollections13);
        ebHolder3 = sb2.c(new eb0(listHolder13, 2));
        this.ojHolder2 = new oj0(1);
        hgHolder2 = new hg0(settings, 3);
    }

    @Override
    public final ef0 getAdsRegistry() {
        // Calls `b()` on the wrapped `ffHolder` on every invocation and casts the result. A result
        // that is not an `ef0` would throw `ClassCastException`.
        return (ef0) ffHolder.b();
    }

    @Override
    public final dh0 getBidRegistry() {
        // Same pattern as `getAdsRegistry`, applied to `x70Holder` with a cast to `dh0`.
        return (dh0) x70Holder.b();
    }

    @Override
    public final bl0 createSession(final km sessionConfig, final dl0 sessionCallbacks) {
        // Creates a new `g90` on every call and stores nothing in the graph. Each session receives
        // the shared `app` and this graph as `self`, along with the caller's config and callbacks.
        return new g90(app, self, sessionConfig, sessionCallbacks);
    }
}
