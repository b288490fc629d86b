/*
 * Declares the same three methods as NotificationListener, for the lock-screen extension's side.
 */
package listener;

import android.service.notification.StatusBarNotification;

/**
 * Events of the lock-screen extension's rows, handled by the panel.
 */
public interface LockScreenListener {
    void onNotificationClick(StatusBarNotification sbn);

    void onSettingsClick(StatusBarNotification sbn);

    void onChanged();
}
