package app.convert;

/**
 * Carries all three parent components; this constructor leaves the fragment field unset.
 */
public final class FragmentComponentBuilder implements zb.c_2 {
    public androidx.fragment.app.o_2 fragment;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityComponent activityCImpl;

    public FragmentComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityComponent activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
