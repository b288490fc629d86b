/*
 * The two click callbacks carry the StatusBarNotification of the row concerned; onChanged carries
 * nothing.
 */
package notifications.adapter;

import android.service.notification.StatusBarNotification;

/** What the notification list hands to its host. */
public interface NotificationListener {
    void onNotificationClick(StatusBarNotification sbn);

    void onSettingsClick(StatusBarNotification sbn);

    /** The list is about to change by the user's action (a group expands). */
    void onChanged();
}
