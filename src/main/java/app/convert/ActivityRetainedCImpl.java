package app.convert;

public final class ActivityRetainedCImpl extends BaseHiltWrapper {
    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public hc.a_2<vb.a_2> viewModelProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The inner provider creates a new ac.e_2 on each get; b returns whatever the ec.a_2.a
        // wrapper yields.
        viewModelProvider = ec.a_2.a(new ActivityRetainedSwitchingProvider<>());
    }

    @Override
    public final zb.a_2 a() {
        // Passes itself so activity components share this retained component.
        return new ActivityComponentBuilder(singletonCImpl, self);
    }

    @Override
    public final vb.a_2 b() {
        return viewModelProvider.get();
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements hc.a_2<T> {
        @Override
        public final T get() {
            return (T) new ac.e_2();
        }
    }

}
