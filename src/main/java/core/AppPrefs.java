/*
 * Singleton over the "app_prefs" file, opened with MODE_MULTI_PROCESS; each getter reads one key
 * and returns its default when the key is absent. get rebuilds the instance when Application.get()
 * returns a different object from the one captured, and refresh reopens the file. getInstance is
 * an alias of get. Size defaults are converted from dp when read, so they follow the device
 * density.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.ralrefen.openlauncher.Application;

import util.DisplayUtils;

/**
 * The launcher's settings, kept in SharedPreferences. Sizes and margins are in pixels.
 */
public class AppPrefs {
    private static final String NAME = "app_prefs";
    /**
     * Created and replaced only inside get, under the class lock.
     */
    private static AppPrefs instance;
    /**
     * Captured at construction; get compares it with Application.get() to spot a new Application.
     */
    private final Application app = Application.get();
    private SharedPreferences prefs;

    private AppPrefs() {
        refresh();
    }

    /**
     * One instance per running Application.
     */
    public static synchronized AppPrefs get() {
        // A stale instance is dropped when the Application object differs, so the prefs are always
        // opened through the current one.
        if (instance == null || instance.app != Application.get()) instance = new AppPrefs();
        return instance;
    }

    public static AppPrefs getInstance() {
        return get();
    }

    /**
     * Reads the settings again from disk, so changes written by another process show.
     */
    @SuppressWarnings("deprecation")
    public void refresh() {
        // The mode is deprecated, hence the suppression; once prefs is replaced, every getter
        // reads through the new object.
        prefs = app.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * True the first time it is asked for a tutorial id, false after that.
     */
    public boolean shouldShowTutorial(String id) {
        // Reads the key, then writes the same key, so a second call with the same id returns
        // false. The id is used as a raw key in this shared file, so it must not match a settings
        // key such as "dark_buttons".
        if (prefs.getBoolean(id, false)) return false;
        // apply updates the in-memory value at once, so repeated calls in the same run already see
        // true.
        prefs.edit().putBoolean(id, true).apply();
        return true;
    }

    public void setWallpaperNewId(long id) {
        prefs.edit().putLong("wallpaper_new_id", id).apply();
    }

    public int getStatusLeftMargin() {
        return prefs.getInt("status_left_margin", 0);
    }

    public int getStatusRightMargin() {
        return prefs.getInt("status_right_margin", 0);
    }

    public boolean isDarkButtons() {
        return prefs.getBoolean("dark_buttons", false);
    }

    public boolean isDarkStatusIcons() {
        return prefs.getBoolean("dark_status_icons", false);
    }

    public boolean isLockScreenEnabled() {
        return prefs.getBoolean("lock_screen_enabled", true);
    }

    public boolean isShowNotifications() {
        return prefs.getBoolean("show_notifications", true);
    }

    public boolean showActionToast() {
        return prefs.getBoolean("show_action_toast", true);
    }

    public boolean showHoldHintToast() {
        return prefs.getBoolean("show_hold_hint_toast", true);
    }

    public boolean is24HourFormat() {
        return prefs.getBoolean("24_hour_format", false);
    }

    public boolean isCardStyle() {
        return prefs.getBoolean("card_style", false);
    }

    public boolean isDarkBackground() {
        return prefs.getBoolean("dark_background", false);
    }

    /**
     * Stored under its own key, apart from dark_background; nothing here keeps the two exclusive.
     */
    public boolean isLightBackground() {
        return prefs.getBoolean("light_background", false);
    }

    public String getHeaderTitle() {
        return prefs.getString("header_title", "");
    }

    public String getHeaderSubtitle() {
        return prefs.getString("header_subtitle", "");
    }

    public int getTitleColor() {
        return prefs.getInt("title_color", Color.WHITE);
    }

    public int getDescColor() {
        return prefs.getInt("desc_color", Color.WHITE);
    }

    public int getTimeColor() {
        // The default is ARGB white with alpha 0xB3, about 70 percent opaque.
        return prefs.getInt("time_color", 0xB3FFFFFF);
    }

    public int getLabelColor() {
        return prefs.getInt("label_color", Color.WHITE);
    }

    public int getBlurColor() {
        // The default is ARGB white with alpha 0x33, about 20 percent opaque.
        return prefs.getInt("blur_color", 0x33FFFFFF);
    }

    public boolean isFolderBackground() {
        return prefs.getBoolean("folder_background", true);
    }

    public boolean isCompactFolder() {
        return prefs.getBoolean("compact_folder", false);
    }

    public int getIconSize() {
        // Stored values are returned as pixels unchanged; only the default is converted from dp,
        // so a value saved on one density is not rescaled on another.
        return prefs.getInt("icon_size", DisplayUtils.dpToPx(app, 56));
    }

    public int getIconSizeTablet() {
        return prefs.getInt("icon_size_tablet", DisplayUtils.dpToPx(app, 64));
    }

    public int getFolderPadding() {
        return prefs.getInt("folder_padding", DisplayUtils.dpToPx(app, 10));
    }

    public boolean isAltCcBackground() {
        return prefs.getBoolean("alt_cc_background", false);
    }
}
