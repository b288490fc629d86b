/*
 * Loads the chosen theme once per Application object. The private constructor starts from defaults
 * built from an empty JSON object, and replaces them only when theme.json is read and parsed.
 * get() builds a new manager on first use, or when Application.get() returns a different object
 * than the cached one.
 */
package com.ralrefen.openlauncher.theme;

import com.ralrefen.openlauncher.Application;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import util.Logger;

/**
 * The chosen theme: files/theme/theme.json (and its icons beside it). Without that file no theme
 * is chosen, customIconPack() is false and themeConfig holds the defaults (the app's own icons).
 */
public class IconPackManager {
    private static IconPackManager instance;
    private final Application app = Application.get();
    public ThemeConfig themeConfig;
    private boolean custom;

    private IconPackManager() {
        File dir = new File(app.getFilesDir(), "theme");
        File file = new File(dir, "theme.json");
        themeConfig = new ThemeConfig(dir, new JSONObject());
        if (!file.exists()) return;
        // The whole file is read into a single buffer sized to its length.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            themeConfig = new ThemeConfig(dir, new JSONObject(new String(bytes, "UTF-8")));
            custom = true;
        } catch (Exception e) {
            Logger.error("read theme", e);
        }
    }

    /**
     * One instance per running Application.
     */
    public static synchronized IconPackManager get() {
        // The identity check rebuilds the cache whenever a new Application object is in use.
        if (instance == null || instance.app != Application.get()) instance = new IconPackManager();
        return instance;
    }

    public boolean customIconPack() {
        return custom;
    }
}
