package app.convert;

/**
 * Injects the application: the singleton component implements it and BaseApplication calls it once.
 */
public interface ApplicationInjector {

    void injectApplication();
}
