package app.conversion;

/**
 * Single-method callback that asks its implementer to refresh itself.
 */
public interface Refreshable {

    void refresh();
}
