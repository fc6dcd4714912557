package app.convert;

/**
 * Keeps the singleton and retained components; this constructor leaves both lifecycle fields
 * unset.
 */
public final class ViewModelComponentBuilder implements zb.d_2 {
    public androidx.lifecycle.a0_2 lifecycleOwner;
    public vb.b_2 viewModelLifecycleOwner;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
