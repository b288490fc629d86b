/*
 * Keeps the first-run flags in the "app_config" preferences file, which is separate from AppPrefs'
 * file, and derives the permission step from live system state rather than a stored flag. The
 * single instance holds no state of its own; each call fetches the preferences again through
 * Application.get().
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.ralrefen.openlauncher.Application;

import core.NotificationAccess;

/**
 * The first-run flow's settings: whether it is finished, and which of its steps show.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return Application.get().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public void finishStart() {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isStartFinished returns true right away.
        prefs().edit().putBoolean("start_finished", true).apply();
    }

    public boolean isStartFinished() {
        return prefs().getBoolean("start_finished", false);
    }

    /**
     * The start wallpaper step shows unless "show_start_wallpaper" is turned off.
     */
    public boolean isShowStartWallpaper() {
        return prefs().getBoolean("show_start_wallpaper", true);
    }

    /**
     * True while notification access or the overlay permission is missing.
     */
    public boolean isShowPermission() {
        Application app = Application.get();
        // Not stored, so this turns false as soon as both permissions are granted in system
        // settings.
        return !NotificationAccess.isGranted(app) || !Settings.canDrawOverlays(app);
    }
}
