package app.conversion;

/**
 * Injects the main activity: the activity component implements it and the main activity's Hilt
 * base calls it once.
 */
public interface MainActivityEntryPoint {

    void injectMainActivity();
}
