/*
 * Something that handlers register with, to be called for each event it dispatches.
 */
package eventsource;

public interface EventSource {
    void register(EventHandler handler);
}
