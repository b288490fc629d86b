/*
 * Keeps the running Application in a static field, set in onCreate, so other code can reach the
 * database, the display size and the wallpaper bitmaps without a Context. Both wallpapers are
 * loaded once at startup from the app's files directory.
 */
package com.ralrefen.openlauncher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralrefen.openlauncher.database.DatabaseHelper;

import java.io.File;

/**
 * The app's process-wide state: the database, the screen size, the saved wallpaper copies and
 * the signal level the overlay service last heard.
 */
public class Application extends android.app.Application {
    /**
     * Null until onCreate runs.
     */
    private static Application instance;
    private DatabaseHelper database;
    /**
     * The sharp and the blurred wallpaper, as last saved by BlurUtils; null until one is saved.
     */
    public Bitmap wallpaperPrimary;
    public Bitmap wallpaperSecondary;
    public int signalLevel;

    public static Application get() {
        return instance;
    }

    /**
     * get, getInstance and getContext all return the same object.
     */
    public static Application getInstance() {
        return get();
    }

    public static Application getContext() {
        return get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = new DatabaseHelper(this);
        // BitmapFactory.decodeFile gives null for a missing or unreadable file, so both fields
        // stay null until a wallpaper has been saved.
        wallpaperPrimary = BitmapFactory.decodeFile(new File(getFilesDir(), "wallpaper.jpg").getPath());
        wallpaperSecondary = BitmapFactory.decodeFile(new File(getFilesDir(), "wallpaper_blur.jpg").getPath());
    }

    public DatabaseHelper getDatabase() {
        return database;
    }

    /**
     * Read fresh on each call, so the value follows rotation.
     */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
