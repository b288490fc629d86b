/*
 * Builds one list row around the StatusBarNotifications it holds. A row made from a notification
 * starts as NOTIFICATION, and addSbn turns it into GROUP once it holds two. Title rows are made
 * from a type and an optional package name, and their list stays empty. The time, small icon,
 * title and message all come from the first stored notification.
 */
package com.ralrefen.openlauncher.model;

import android.app.Notification;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import com.ralrefen.openlauncher.Application;

import java.util.ArrayList;

/**
 * One row of the notification list: a single notification, a package's group of notifications, or
 * a title row (TITLE_GROUP above an expanded group, TITLE_OLD above the older, grouped ones).
 * Notifications are kept newest first, so the row shows its first one.
 */
public class SbnExtNew {
    public enum ITEM_TYPE { NOTIFICATION, GROUP, TITLE_GROUP, TITLE_OLD }

    private ITEM_TYPE type;
    private String packageName;
    /**
     * Only grows: nothing in this class removes or reorders entries.
     */
    private final ArrayList<StatusBarNotification> list = new ArrayList<>();

    public SbnExtNew(StatusBarNotification sbn) {
        this(ITEM_TYPE.NOTIFICATION);
        addSbn(sbn);
    }

    public SbnExtNew(ITEM_TYPE type) {
        this.type = type;
    }

    public SbnExtNew(ITEM_TYPE type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    /** A second notification turns the row into a GROUP. */
    public void addSbn(StatusBarNotification sbn) {
        // The first notification fixes the package; later ones never change it.
        if (packageName == null) packageName = sbn.getPackageName();
        list.add(sbn);
        // The type never switches back, even for a row that began as a title type.
        if (list.size() > 1) type = ITEM_TYPE.GROUP;
    }

    public ArrayList<StatusBarNotification> getList() {
        return list;
    }

    /** One NOTIFICATION row per notification of this row. */
    public ArrayList<SbnExtNew> getListSbnExtNew() {
        ArrayList<SbnExtNew> rows = new ArrayList<>();
        // Each new row gets its own one-element list, so every row returned is NOTIFICATION.
        for (StatusBarNotification sbn : list) rows.add(new SbnExtNew(sbn));
        return rows;
    }

    public String getPackageName() {
        return packageName;
    }

    public ITEM_TYPE getType() {
        return type;
    }

    public long getPostTime() {
        // Needs at least one stored notification; title rows have none.
        return list.get(0).getPostTime();
    }

    /** The app's icon, or null when the package is not installed. */
    public Drawable getIcon() {
        try {
            return Application.get().getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Drawable getIconSmall() {
        // Loads the small icon of the first notification, using the Application as the context.
        return list.get(0).getNotification().getSmallIcon().loadDrawable(Application.get());
    }

    public String getTitle() {
        return extra(Notification.EXTRA_TITLE);
    }

    public String getMsg() {
        return extra(Notification.EXTRA_TEXT);
    }

    private String extra(String key) {
        CharSequence text = list.get(0).getNotification().extras.getCharSequence(key);
        // A missing extra gives null rather than an empty string.
        return text == null ? null : text.toString();
    }
}
