/*
 * Drops every event, writing only a debug log line with its name, so callers can log without first
 * checking whether analytics exists.
 */
package eventlog;

import android.os.Bundle;

import logging.CrashLogger;

public class PlaceholderEventLogger implements EventLogger {

    @Override
    public void logEvent(String name, Bundle params) {
        CrashLogger.getLogger().debug("Skipping logging event " + name + ": analytics is not available.");
    }
}
