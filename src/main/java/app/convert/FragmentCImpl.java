package app.convert;

/**
 * Fragment-scope component of the three tabs. No fragment has injected fields, so each inject
 * method is empty.
 */
public final class FragmentCImpl extends FragmentComponentBase {

    @Override
    public final void injectHomeFragment() {}

    @Override
    public final void injectRecentFragment() {}

    @Override
    public final void injectSettingFragment() {}
}
