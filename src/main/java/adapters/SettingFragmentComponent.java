package adapters;

/**
 * Injects the setting tab: the fragment component implements it and its Hilt base calls it once.
 */
public interface SettingFragmentComponent {

    void injectSettingFragment();
}
