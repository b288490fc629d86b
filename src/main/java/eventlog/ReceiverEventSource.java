/*
 * Fans each received event out to the registered handlers in registration order, on the thread
 * that called onEvent.
 */
package eventlog;

import android.os.Bundle;

import eventsource.EventHandler;
import eventsource.EventSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each received event to every registered handler.
 */
public class ReceiverEventSource implements EventSource, EventReceiver {

    /**
     * Copy-on-write lets register run during a dispatch without ConcurrentModificationException; a
     * handler added mid-loop first hears the next event. Duplicates are kept and called twice.
     */
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void register(EventHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        for (EventHandler handler : handlers) {
            handler.handleEvent(name, params);
        }
    }
}
