/*
 * Hands out its value once: the first take() returns it and every later call returns null.
 */
package app.convert;

public final class SingleUseHolder<T> {
    public final T value;
    public boolean consumed;

    public SingleUseHolder(T value) {
        this.value = value;
    }

    public final T take() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }
}
