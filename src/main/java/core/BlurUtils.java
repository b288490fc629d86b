/*
 * Writes the sharp and blurred wallpaper bitmaps as JPEG files in the app's files folder and
 * mirrors them in Application's wallpaperPrimary and wallpaperSecondary fields, and reads the
 * active wallpaper back from the database. It also starts activities (an app's launcher entry, the
 * uninstall screen, Home) from any context by adding FLAG_ACTIVITY_NEW_TASK. findBlurViews walks a
 * view tree so callers can reach every blur view at once.
 */
package core;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.widget.BlurViewNotification;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import util.Logger;

/**
 * Wallpaper files and launcher hand-offs: the sharp and blurred wallpaper copies are kept as
 * files/wallpaper.jpg and files/wallpaper_blur.jpg.
 */
public class BlurUtils {
    public static void saveWallpaper(Context context, Bitmap bitmap) {
        saveBitmap(bitmap, context.getFilesDir().getPath() + "/", "wallpaper.jpg");
        // Always kept in memory, unlike the blurred copy, which is kept only when keep is set.
        Application.get().wallpaperPrimary = bitmap;
    }

    /**
     * Saves the blurred copy; with keep set it also becomes the app's blurred wallpaper in memory.
     */
    public static void saveBlurWallpaper(Context context, Bitmap bitmap, boolean keep) {
        saveBitmap(bitmap, context.getFilesDir().getPath() + "/", "wallpaper_blur.jpg");
        if (keep) Application.get().wallpaperSecondary = bitmap;
    }

    /**
     * Writes the bitmap as a JPEG named fileName in the folder path, creating the folder.
     */
    public static void saveBitmap(Bitmap bitmap, String path, String fileName) {
        File dir = new File(path);
        // The result of mkdirs is not checked; if the folder can't be made, opening the stream
        // throws and the catch below logs it.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // Quality is 90 of 100; try-with-resources closes the stream even when compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // Errors are logged and swallowed, and saveWallpaper and saveBlurWallpaper still set
            // their in-memory fields afterwards.
            Logger.error("saveBitmap " + fileName, e);
        }
    }

    /**
     * Starts the app's launcher activity, growing out of the view that was tapped.
     */
    public static void openApp(Context context, App app, View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Targets the exact component, so the class name has to exist in that package.
        intent.setComponent(new ComponentName(app.getPackageName(), app.getClassName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The scale-up starts from the view's full bounds, 0,0 to its width and height, so the
        // view needs to be laid out for the animation to begin there.
        context.startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    /**
     * Asks the system to uninstall the app.
     */
    public static void uninstallApp(Context context, App app) {
        // A "package:" URI naming the app, the form the system uninstall screen takes.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", app.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The active wallpaper's lock-screen image, or null when no wallpaper is active.
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        WallpaperNewItem item = Application.get().getDatabase().getActiveWallpaper();
        // decodeFile also returns null when the file at getLsPath is missing or can't be decoded.
        return item == null ? null : BitmapFactory.decodeFile(item.getLsPath());
    }

    public static void startHomeLauncher(Context context) {
        Intent intent = new Intent(context, Home.class);
        // CLEAR_TOP finishes any activities above an existing Home in its task, so Home comes to
        // the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Every BlurViewNotification inside the group, at any depth.
     */
    public static ArrayList<BlurViewNotification> findBlurViews(ViewGroup group) {
        ArrayList<BlurViewNotification> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A match is not searched further, so blur views nested inside another blur view are
            // not collected.
            if (child instanceof BlurViewNotification) found.add((BlurViewNotification) child);
            else if (child instanceof ViewGroup) found.addAll(findBlurViews((ViewGroup) child));
        }
        return found;
    }
}
