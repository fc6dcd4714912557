package adapters;

/**
 * Injects the home tab: the fragment component implements it and its Hilt base calls it once.
 */
public interface HomeFragmentComponent {

    void injectHomeFragment();
}
