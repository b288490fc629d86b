/*
 * Receives system notification callbacks and forwards each post or removal to the panel of the
 * running OverlayService. Between the connect and disconnect callbacks, the static myService holds
 * the bound listener so other code can reach it. It also reports whether any active media session
 * is currently playing.
 */
package com.ralrefen.openlauncher.service;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * The notification listener the lock-screen list reads. myService is the connected instance and is
 * null while the system has not bound it.
 */
public class NotificationServiceCustom extends NotificationListenerService {
    public static NotificationServiceCustom myService = null;

    @Override
    public void onListenerConnected() {
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
    }

    /** The running panel, if any, brings its list up to date. */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // When the overlay service is not running, the notification is simply dropped.
        if (OverlayService.overlayService != null) OverlayService.overlayService.panel.onNotificationChanged(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (OverlayService.overlayService != null) OverlayService.overlayService.panel.onNotificationRemoved(sbn);
    }

    /** True while an active media session is playing. */
    public boolean checkMpController() {
        MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        // Passing this listener's component is what permits reading the active sessions; the
        // listener must be enabled for this call.
        for (MediaController controller : manager.getActiveSessions(new ComponentName(this, NotificationServiceCustom.class))) {
            PlaybackState state = controller.getPlaybackState();
            if (state != null && state.getState() == PlaybackState.STATE_PLAYING) return true;
        }
        return false;
    }
}
