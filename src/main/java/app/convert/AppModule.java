package app.convert;

/**
 * The app's module: SingletonCImpl builds the conversion API and the repository from it.
 */
public final class AppModule {
}
