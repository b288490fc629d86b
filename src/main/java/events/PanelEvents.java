/*
 * Holds only static hooks; callers invoke onPanelHidden when the lock-screen panel goes away.
 */
package events;

import core.FingerprintLock;

/**
 * Events of the lock-screen panel.
 */
public class PanelEvents {
    /** The panel is hidden: the fingerprint check it started on showing ends. */
    public static void onPanelHidden() {
        FingerprintLock.stop();
    }
}
