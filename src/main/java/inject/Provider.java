/*
 * Supplies an instance of T on each get call.
 */
package inject;

public interface Provider<T> {
    T get();
}
