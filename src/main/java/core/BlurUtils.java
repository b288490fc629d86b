package core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import java.io.File;
import java.io.FileOutputStream;

import util.Logger;

/**
 * Wallpaper files and launcher hand-offs: the sharp and blurred wallpaper copies are kept as
 * files/wallpaper.jpg and files/wallpaper_blur.jpg.
 */
public class BlurUtils {
    public static void saveWallpaper(Context context, Bitmap bitmap) {
        saveBitmap(bitmap, context.getFilesDir().getPath() + "/", "wallpaper.jpg");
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
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Logger.error("saveBitmap " + fileName, e);
        }
    }

    /**
     * The active wallpaper's lock-screen image, or null when no wallpaper is active.
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        WallpaperNewItem item = Application.get().getDatabase().getActiveWallpaper();
        return item == null ? null : BitmapFactory.decodeFile(item.getLsPath());
    }

    public static void startHomeLauncher(Context context) {
        Intent intent = new Intent(context, Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
