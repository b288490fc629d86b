/*
 * Bridges a lazily supplied analytics connector to the app's event sink and event logger. Until
 * the connector arrives, handlers go to a placeholder source and are remembered, and events go to
 * a placeholder logger. Once the connector is available, an OriginRoutingListener is registered
 * with it. On success, a ReceiverEventSource and a 500 ms TimedEventLogger replace the
 * placeholders. Callers hold the objects returned by getEventSink and getEventLogger, which read
 * the current field on each call, so they see the swap without re-fetching.
 */
package app.analytics;

import inject.Deferred;
import inject.Provider;

import android.os.Bundle;

import logging.CrashLogger;

import connector.Connector;

import eventlog.ConnectorEventLogger;
import eventlog.EventLogger;
import eventlog.PlaceholderEventLogger;
import eventlog.ReceiverEventSource;
import eventlog.TimedEventLogger;

import eventsource.EventHandler;
import eventsource.EventSource;
import eventsource.PlaceholderEventSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsBridge {

    private final Deferred<Connector> deferredConnector;
    private final List<EventHandler> pendingHandlers;
    /**
     * Volatile because logEvent reads eventLogger without the lock, so the swap in
     * onConnectorAvailable must be visible to it.
     */
    private volatile EventSource eventSink;
    private volatile EventLogger eventLogger;

    public AnalyticsBridge(Deferred<Connector> deferredConnector) {
        this(deferredConnector, new PlaceholderEventSource(), new PlaceholderEventLogger());
    }

    public AnalyticsBridge(
            Deferred<Connector> deferredConnector,
            EventSource eventSink,
            EventLogger eventLogger) {
        this.deferredConnector = deferredConnector;
        this.eventSink = eventSink;
        this.pendingHandlers = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Runs last so that pendingHandlers and both fields already exist before
        // onConnectorAvailable can read or replace them.
        subscribeToConnector();
    }

    private void subscribeToConnector() {
        deferredConnector.whenAvailable(provider -> onConnectorAvailable(provider));
    }

    private void logEvent(String name, Bundle bundle) {
        eventLogger.logEvent(name, bundle);
    }

    private void registerHandler(EventHandler handler) {
        synchronized (this) {
            // Only handlers registered while the placeholder is active are remembered for replay;
            // each handler is still registered with whichever sink is current.
            if (eventSink instanceof PlaceholderEventSource) {
                pendingHandlers.add(handler);
            }
            eventSink.register(handler);
        }
    }

    private void onConnectorAvailable(Provider<Connector> provider) {
        CrashLogger.getLogger().debug("AnalyticsConnector now available.");
        Connector connector = provider.get();
        ConnectorEventLogger firebase = new ConnectorEventLogger(connector);
        OriginRoutingListener listener = new OriginRoutingListener();
        // On failure nothing is swapped: the placeholders stay in place for the bridge's lifetime
        // and pending handlers are never moved.
        if (registerListener(connector, listener) != null) {
            CrashLogger.getLogger().debug("Registered Firebase Analytics listener.");
            ReceiverEventSource sink = new ReceiverEventSource();
            // Events with the "clx" origin reach this logger, which wraps the connector-backed
            // logger with a 500 ms timing.
            TimedEventLogger logger =
                    new TimedEventLogger(
                            firebase, 500, TimeUnit.MILLISECONDS);
            // Pending handlers move to the new sink, and both fields swap under the lock used by
            // registerHandler, so a handler registered meanwhile is not lost.
            synchronized (this) {
                for (EventHandler handler : pendingHandlers) {
                    sink.register(handler);
                }
                listener.setAppListener(sink);
                listener.setCrashlyticsListener(logger);
                eventSink = sink;
                eventLogger = logger;
            }
        } else {
            CrashLogger.getLogger()
                    .warn(
                            "Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    private static Connector.Handle registerListener(
            Connector connector, OriginRoutingListener listener) {
        // Tries origin "clx" first and falls back to "crash"; null is returned only when both
        // registrations fail.
        Connector.Handle result = connector.registerListener("clx", listener);
        if (result == null) {
            CrashLogger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            result = connector.registerListener("crash", listener);
            if (result != null) {
                CrashLogger.getLogger()
                        .warn(
                                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return result;
    }

    /**
     * A method reference rather than the field, so a caller's logger keeps following later swaps
     * of eventLogger.
     */
    public EventLogger getEventLogger() {
        return this::logEvent;
    }

    public EventSource getEventSink() {
        return this::registerHandler;
    }
}
