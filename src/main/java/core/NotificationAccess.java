/*
 * Checks notification-listener access by looking for this app's package among the enabled listener
 * packages, and opens the system listener-settings screen. NEW_TASK lets requestAccess start that
 * screen from a context that is not an activity. A grant only shows up in isGranted once the user
 * has granted it there.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user has given this app notification access, and the settings screen that gives it.
 */
public class NotificationAccess {
    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void requestAccess(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
