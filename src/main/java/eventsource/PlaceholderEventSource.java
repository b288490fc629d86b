/*
 * register does nothing, so handlers given to it are never called.
 */
package eventsource;

/**
 * Keeps no handler: used until the real source is available.
 */
public class PlaceholderEventSource implements EventSource {

    @Override
    public void register(EventHandler handler) {
    }
}
