/*
 * Makes each logEvent call block until the wrapped logger's event is echoed back through onEvent
 * or the timeout passes. The two methods share pendingName and latch: logEvent sets both before
 * logging, and onEvent counts the latch down when the names match.
 */
package eventlog;

import android.os.Bundle;

import logging.CrashLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs through the wrapped logger, then waits up to the given time for the same event to come
 * back through onEvent.
 */
public class TimedEventLogger implements EventLogger, EventReceiver {

    private final EventLogger logger;
    private final int timeout;
    private final TimeUnit unit;
    private volatile String pendingName;
    private volatile CountDownLatch latch;

    public TimedEventLogger(EventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public synchronized void logEvent(String name, Bundle params) {
        pendingName = name;
        // The latch is created before delegating, so an echo delivered while logger.logEvent is
        // still running is already counted.
        latch = new CountDownLatch(1);
        logger.logEvent(name, params);
        try {
            if (latch.await(timeout, unit)) {
                CrashLogger.getLogger().verbose("Event " + name + " came back.");
            } else {
                CrashLogger.getLogger().debug("Timed out waiting for event " + name + " to come back.");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        latch = null;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // Reads the volatile field once, so the null check and countDown use the same latch even
        // if logEvent clears it meanwhile.
        CountDownLatch waiting = latch;
        if (waiting != null && name.equals(pendingName)) {
            waiting.countDown();
        }
    }
}
