/*
 * Receives one synchronous call from checkState with the stored dark flag.
 */
package core;

/**
 * Told the dark-wallpaper helper's state by WallpaperHelper.checkState.
 */
public interface WallpaperChangeListener {
    void onStateChecked(boolean isDark);
}
