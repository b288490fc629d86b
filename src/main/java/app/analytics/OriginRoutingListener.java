/*
 * Receives messages from the connector, pulls out the event name and its params bundle, and passes
 * the event to one of two receivers depending on the "_o" origin param. Events are dropped when no
 * receiver is set for their route.
 */
package app.analytics;

import connector.Connector;

import android.os.Bundle;

import logging.CrashLogger;

import eventlog.EventReceiver;

import java.util.Locale;

class OriginRoutingListener implements Connector.Listener {

    private EventReceiver appListener;
    private EventReceiver clxListener;

    OriginRoutingListener() {
    }

    private static void dispatchEvent(EventReceiver listener, String name, Bundle params) {
        if (listener == null) {
            return;
        }
        listener.onEvent(name, params);
    }

    private void routeEvent(String name, Bundle params) {
        String origin = params.getString("_o");
        // Any origin other than "clx", including a missing one (getString returns null), goes to
        // the app receiver.
        EventReceiver target = "clx".equals(origin) ? clxListener : appListener;
        dispatchEvent(target, name, params);
    }

    @Override
    public void onMessage(int eventCode, Bundle bundle) {
        CrashLogger.getLogger()
                .verbose(
                        String.format(
                                Locale.US,
                                "Analytics listener received message. ID: %d, Extras: %s",
                                eventCode,
                                bundle));
        // The event code is only logged; a null bundle or a missing name drops the message.
        if (bundle == null) {
            return;
        }
        String name = bundle.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        // An empty Bundle stands in for missing params so routeEvent can call getString without a
        // null check.
        if (params == null) {
            params = new Bundle();
        }
        routeEvent(name, params);
    }

    public void setAppListener(EventReceiver listener) {
        appListener = listener;
    }

    public void setCrashlyticsListener(EventReceiver listener) {
        clxListener = listener;
    }
}
