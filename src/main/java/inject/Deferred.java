/*
 * Lets code register a handler now and receive a Provider for the component once it exists.
 */
package inject;

/**
 * A component that may become available later; each handler is called once it is.
 */
public interface Deferred<T> {

    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
