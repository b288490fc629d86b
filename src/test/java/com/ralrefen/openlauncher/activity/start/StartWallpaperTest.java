/*
 * Tests the start wallpaper picker, which applies a wallpaper and then moves to the permission
 * step or to Home. Applying runs as a task, so nextScreen waits for the activity to finish before
 * reading the started intent. Results are read from the shadow WallpaperManager's lock bitmap
 * colour, from files under filesDir, from the app database and from "app_prefs". NATIVE graphics
 * keeps real pixel data in bitmaps, so colours can be compared.
 */
package com.ralrefen.openlauncher.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Await;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.List;

import common.AppConfig;
import databinding.StartWallpaperBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWallpaperTest {
    // Colours of wallpaper_01 and wallpaper_04, the first and the third in the list.
    private static final int BLUE = 0xFF1E88E5;
    private static final int ORANGE = 0xFFFB8C00;

    /**
     * Reads the activity's private "binding" field by reflection to reach its views.
     */
    private static StartWallpaperBinding binding(StartWallpaper activity) throws Exception {
        java.lang.reflect.Field field = StartWallpaper.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (StartWallpaperBinding) field.get(activity);
    }

    /**
     * Waits for the wallpaper task and the screen it hands on to.
     */
    private static Intent nextScreen(StartWallpaper activity) {
        // The activity finishes only once the wallpaper task is done, so this also waits for the
        // files and database rows.
        Await.until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int lockColor(StartWallpaper activity) {
        // The wallpaper images are solid colours, so pixel (0,0) identifies which one was applied.
        Bitmap lock = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_LOCK);
        return lock.getPixel(0, 0);
    }

    @Test
    public void setAppliesTheTappedWallpaperThenAsksPermissions() throws Exception {
        StartWallpaper activity = Robolectric.buildActivity(StartWallpaper.class).setup().get();
        StartWallpaperBinding binding = binding(activity);
        // Position 2 is the third item, wallpaper_04, so the preview turns orange before anything
        // is set.
        binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(ORANGE, ((BitmapDrawable) binding.ivPreview.getDrawable()).getBitmap().getPixel(0, 0));

        binding.btnSetWallpaper.performClick();
        Intent next = nextScreen(activity);

        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // Set applies the tapped wallpaper, not the first one.
        assertEquals(ORANGE, lockColor(activity));
        assertTrue(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertTrue(new File(activity.getFilesDir(), "wallpaper.jpg").exists());
        assertTrue(new File(activity.getFilesDir(), "wallpaper_blur.jpg").exists());
        // One applied wallpaper gives exactly one row, and that row is the active wallpaper.
        List<WallpaperNewItem> items = Application.get().getDatabase().getWallpapers();
        assertEquals(1, items.size());
        assertEquals(items.get(0), Application.get().getDatabase().getActiveWallpaper());
        long id = items.get(0).getId();
        // The new row's id is stored under "wallpaper_new_id", and its lock image is kept under
        // "wallpaperNew/<id>/ls.jpg".
        assertEquals(id, activity.getSharedPreferences("app_prefs", 0).getLong("wallpaper_new_id", -1));
        assertTrue(new File(activity.getFilesDir(), "wallpaperNew/" + id + "/ls.jpg").exists());
        assertTrue(AppConfig.getInstance().isStartFinished());
    }

    @Test
    public void skipAndBackApplyTheFirstWallpaperAndGoHomeWithPermissions() throws Exception {
        // Both permissions are granted up front, so the step after the picker is Home, not
        // PermissionActivity.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(Application.get().getContentResolver(), "enabled_notification_listeners",
                "com.ralrefen.openlauncher/service.Listener");
        StartWallpaper skipped = Robolectric.buildActivity(StartWallpaper.class).setup().get();
        binding(skipped).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Skip ignores the tapped orange item and applies the first wallpaper, which is blue.
        binding(skipped).btnSkip.performClick();
        assertEquals(Home.class.getName(), nextScreen(skipped).getComponent().getClassName());
        assertEquals(BLUE, lockColor(skipped));

        StartWallpaper back = Robolectric.buildActivity(StartWallpaper.class).setup().get();
        binding(back).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        back.onBackPressed();
        assertEquals(Home.class.getName(), nextScreen(back).getComponent().getClassName());
        assertEquals(BLUE, lockColor(back));
    }

    @Test
    public void turnedOffGoesStraightOn() {
        // With the picker turned off, the activity finishes on creation, finishes the start, and
        // saves no wallpaper.
        Application.get().getSharedPreferences("app_config", 0).edit()
                .putBoolean("show_start_wallpaper", false).apply();
        StartWallpaper activity = Robolectric.buildActivity(StartWallpaper.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConfig.getInstance().isStartFinished());
        assertTrue(Application.get().getDatabase().getWallpapers().isEmpty());
    }
}
