package adapters;

/**
 * Injects the recent tab: the fragment component implements it and its Hilt base calls it once.
 */
public interface RecentFragmentComponent {

    void injectRecentFragment();
}
