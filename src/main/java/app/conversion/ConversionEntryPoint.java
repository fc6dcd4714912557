package app.conversion;

/**
 * Injects the conversion screen: the activity component implements it and HiltInjectedActivity
 * calls it once.
 */
public interface ConversionEntryPoint {

    void injectActivity();
}
