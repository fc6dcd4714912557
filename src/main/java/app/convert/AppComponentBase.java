package app.convert;

import adapters.HomeFragmentComponent;
import adapters.RecentFragmentComponent;
import adapters.SettingFragmentComponent;

/**
 * Abstract base that only joins the three fragment component interfaces with dc.a_2.
 */
public abstract class AppComponentBase implements HomeFragmentComponent, RecentFragmentComponent, SettingFragmentComponent, dc.a_2 {

}
