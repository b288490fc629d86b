/*
 * Stores an on/off dark-wallpaper flag and asks the overlay panel to reload its wallpaper on each
 * change. The preferences file and the key are both named "wallpaper_dark", apart from AppPrefs.
 * WallpaperLoader.load reads the flag through isDark to choose the tint.
 */
package core;

import android.content.Context;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * The lock screen's left-button helper: a dark (dimmed) wallpaper that is on or off. The state is
 * kept in the app's preferences; the panel's wallpaper is loaded again when it changes.
 */
public class WallpaperHelper {
    private static final String KEY = "wallpaper_dark";

    public static void checkState(Context context, WallpaperChangeListener listener) {
        listener.onStateChecked(isDark(context));
    }

    public static boolean isDark(Context context) {
        // Off when never set.
        return context.getSharedPreferences(KEY, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void enable(Context context) {
        setDark(context, true);
    }

    public static void disable(Context context) {
        setDark(context, false);
    }

    private static void setDark(Context context, boolean dark) {
        context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putBoolean(KEY, dark).apply();
        // Reloads only while the overlay service is running; otherwise the new flag is picked up
        // at the next load.
        if (OverlayService.overlayService != null) OverlayService.overlayService.panel.scheduleWallpaperLoad();
    }
}
