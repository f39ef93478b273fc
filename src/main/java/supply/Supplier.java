/*
 * Single-method generic interface: get takes no arguments and returns a T.
 */
package supply;

public interface Supplier<T> {
    public T get();
}
