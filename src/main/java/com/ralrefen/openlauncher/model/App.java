/*
 * Wraps one launcher activity found through the PackageManager. The label is read once at
 * construction, and the icon is cached once loaded. Version name and package size are looked up
 * fresh on every call, through the Context passed in.
 */
package com.ralrefen.openlauncher.model;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * A launchable app: its launcher activity, label and icon (loaded when first asked for).
 */
public class App {
    private final PackageManager packageManager;
    private final ActivityInfo info;
    private final String label;
    private Drawable icon;

    public App(PackageManager packageManager, ActivityInfo info) {
        this.packageManager = packageManager;
        this.info = info;
        // Resolved only here, so a later change to the app's label is not seen by this object.
        this.label = info.loadLabel(packageManager).toString();
    }

    public String getPackageName() {
        return info.packageName;
    }

    public String getClassName() {
        return info.name;
    }

    public String getLabel() {
        return label;
    }

    public int getCategory() {
        return info.applicationInfo.category;
    }

    public String getFirstChar() {
        // Uppercased with Locale.ROOT so the letter does not follow device-language casing rules.
        return label.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    public Drawable getIconApp() {
        // Later calls return the same cached Drawable instance.
        if (icon == null) icon = info.loadIcon(packageManager);
        return icon;
    }

    public void loadIconApp(Consumer<Drawable> callback) {
        // The callback runs synchronously on the calling thread, before this method returns.
        callback.accept(getIconApp());
    }

    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or uninstalled package yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * The size of the app's package file.
     */
    public String getAppSize(Context context) {
        // File.length() gives the package file's byte count, which Formatter turns into a short,
        // readable size string.
        return Formatter.formatShortFileSize(context, new File(info.applicationInfo.sourceDir).length());
    }
}
