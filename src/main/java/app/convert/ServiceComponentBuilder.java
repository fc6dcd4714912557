package app.convert;

/**
 * Keeps only the singleton component; it declares nothing else.
 */
public final class ServiceComponentBuilder implements zb.b_2 {
    public final SingletonCImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
