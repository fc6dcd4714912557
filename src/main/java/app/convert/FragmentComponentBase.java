package app.convert;

import adapters.HomeFragmentComponent;
import adapters.RecentFragmentComponent;
import adapters.SettingFragmentComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that only joins the three fragment component interfaces with GeneratedComponent.
 */
public abstract class FragmentComponentBase implements FragmentComponent, HomeFragmentComponent, RecentFragmentComponent, SettingFragmentComponent, GeneratedComponent {

}
