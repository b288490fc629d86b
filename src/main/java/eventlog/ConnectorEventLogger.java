/*
 * Adapts the EventLogger interface onto a Connector, forwarding every event name and bundle
 * unchanged, with a fixed origin string as the first argument.
 */
package eventlog;

import android.os.Bundle;

import connector.Connector;

/**
 * Logs each event through the connector under the origin "clx".
 */
public class ConnectorEventLogger implements EventLogger {

    private final Connector connector;

    public ConnectorEventLogger(Connector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        connector.logEvent("clx", name, params);
    }
}
