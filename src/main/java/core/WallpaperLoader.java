package core;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

public class WallpaperLoader {

    /**
     * 0 when the notification belongs in the list. Non-zero leaves it out: 1 for this app's own,
     * 2 for an ongoing one, 3 for a group summary (its children are listed themselves).
     */
    public static int checkNotification(Context context, StatusBarNotification sbn) {
        if (sbn.getPackageName().equals(context.getPackageName())) return 1;
        if (sbn.isOngoing()) return 2;
        if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) return 3;
        return 0;
    }
}
