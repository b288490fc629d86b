/*
 * Tests AnalyticsBridge against two pieces. LoopbackConnector is an in-memory Connector that
 * echoes each logged event to its registered listeners. OriginRoutingListener splits incoming
 * messages by the _o value in their params. The tests expect the bridge to wait for its connector
 * through a Deferred handler, register under an accepted origin, pass app-origin messages to its
 * event sink, and fall back or do nothing when the origins it wants are refused.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import connector.Connector;
import eventlog.EventReceiver;
import inject.Deferred;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {

    @Test
    public void movesToTheConnectorWhenItArrives() {
        // Accepts only clx, so the bridge's one listener there also hears the app-origin echo.
        LoopbackConnector connector = new LoopbackConnector("clx");
        List<Deferred.Handler> waiting = new ArrayList<>();
        AnalyticsBridge bridge = new AnalyticsBridge(waiting::add);
        List<String> seen = new ArrayList<>();
        bridge.getEventSink().register((name, params) -> seen.add(name));
        // Logged before the connector arrives; connector.logged later shows it was dropped.
        bridge.getEventLogger().logEvent("before", new Bundle());
        // waiting.get(0) is the handler the bridge gave the Deferred in its constructor; handling
        // it supplies the connector.
        waiting.get(0).handle(() -> connector);
        connector.logEvent("app", "purchase", new Bundle());
        // The echo carries origin clx, so it takes the other route and is logged as coming back
        // instead of reaching the sink.
        bridge.getEventLogger().logEvent("crash_report", new Bundle());
        assertEquals(List.of("purchase"), seen);
        assertEquals(List.of("app:purchase", "clx:crash_report"), connector.logged);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Event crash_report came back.")));
    }

    @Test
    public void fallsBackToTheCrashOriginOrStaysOnPlaceholders() {
        LoopbackConnector crashOnly = new LoopbackConnector("crash");
        // Hands over the connector at once; only crash is accepted, so the test expects the bridge
        // to register there and log a warning.
        AnalyticsBridge bridge = new AnalyticsBridge(handler -> handler.handle(() -> crashOnly));
        List<String> seen = new ArrayList<>();
        bridge.getEventSink().register((name, params) -> seen.add(name));
        crashOnly.logEvent("app", "open", new Bundle());
        assertEquals(List.of("open"), seen);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.WARN && log.msg.startsWith("A new version")));

        LoopbackConnector neither = new LoopbackConnector();
        // No origin is accepted, so registration fails and the test expects the logger and the
        // sink to do nothing.
        AnalyticsBridge placeholders = new AnalyticsBridge(handler -> handler.handle(() -> neither));
        placeholders.getEventSink().register((name, params) -> seen.add(name));
        placeholders.getEventLogger().logEvent("lost", new Bundle());
        assertEquals(List.of("open"), seen);
        assertEquals(List.of(), neither.logged);
    }

    @Test
    public void routesMessagesByOrigin() {
        List<String> app = new ArrayList<>();
        List<String> crash = new ArrayList<>();
        OriginRoutingListener listener = new OriginRoutingListener();
        listener.setAppListener((name, params) -> app.add(name));
        listener.setCrashlyticsListener((name, params) -> crash.add(name));
        // A null message and an empty one reach neither list.
        listener.onMessage(1, null);
        listener.onMessage(1, new Bundle());
        listener.onMessage(1, message("clx", "fatal"));
        listener.onMessage(1, message("app", "open"));
        Bundle noParams = new Bundle();
        noParams.putString("name", "plain");
        // Without params, and so without _o, the message goes to the app listener.
        listener.onMessage(1, noParams);
        assertEquals(List.of("fatal"), crash);
        assertEquals(List.of("open", "plain"), app);
    }

    /**
     * Builds a message in the shape the listener reads: the name at the top, the origin under _o
     * inside params.
     */
    private static Bundle message(String origin, String name) {
        Bundle params = new Bundle();
        params.putString("_o", origin);
        Bundle message = new Bundle();
        message.putString("name", name);
        message.putBundle("params", params);
        return message;
    }

    /** The caller's analytics service: one listener per accepted origin; logged events come back as messages. */
    static class LoopbackConnector implements Connector {
        final List<String> accepted;
        final Map<String, Listener> listeners = new HashMap<>();
        final List<String> logged = new ArrayList<>();

        LoopbackConnector(String... accepted) {
            this.accepted = Arrays.asList(accepted);
        }

        @Override
        public Handle registerListener(String origin, Listener listener) {
            // A handle only for an accepted origin not yet taken; a duplicate or a foreign origin
            // gets null.
            return accepted.contains(origin) && listeners.putIfAbsent(origin, listener) == null ? new Handle() {} : null;
        }

        @Override
        public void logEvent(String origin, String name, Bundle params) {
            logged.add(origin + ":" + name);
            // Every listener hears every event, whatever its origin, always with id 1.
            for (Listener listener : listeners.values()) {
                listener.onMessage(1, message(origin, name));
            }
        }
    }
}
