package app.convert;

import adapters.HomeFragmentComponent;
import adapters.RecentFragmentComponent;
import adapters.SettingFragmentComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that only joins the three fragment component interfaces with dc.a_2.
 */
public abstract class AppComponentBase implements FragmentComponent, HomeFragmentComponent, RecentFragmentComponent, SettingFragmentComponent, GeneratedComponent {

}
