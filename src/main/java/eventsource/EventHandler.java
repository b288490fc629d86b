/*
 * Called by an EventSource with each event's name and parameter bundle.
 */
package eventsource;

import android.os.Bundle;

public interface EventHandler {
    void handleEvent(String name, Bundle params);
}
