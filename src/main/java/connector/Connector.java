/*
 * Contract between callers and an analytics backend: logEvent records named events with a bundle
 * of parameters, and registerListener ties a Listener to an origin so it gets event codes with
 * bundles. Handle declares no methods; callers only hold it.
 */
package connector;

import android.os.Bundle;

/**
 * The analytics service: logs events under an origin and sends events to the listener registered
 * for an origin as messages.
 */
public interface Connector {

    /**
     * Returns null when no listener can be registered for the origin.
     */
    Handle registerListener(String origin, Listener listener);

    void logEvent(String origin, String name, Bundle params);

    interface Listener {
        void onMessage(int eventCode, Bundle bundle);
    }

    interface Handle {
    }
}
