package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsWallpaperTest {
    private static SettingsWallpaper start(boolean addNew) {
        Intent intent = new Intent(Application.get(), SettingsWallpaper.class).putExtra("addNew", addNew);
        return Robolectric.buildActivity(SettingsWallpaper.class, intent).setup().get();
    }

    private static void tapWallpaper(SettingsWallpaper activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvWallpapers);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void addNewSavesTheChosenWallpaperAsTheActiveOne() {
        SettingsWallpaper first = start(true);
        tapWallpaper(first, 0);
        SettingsWallpaper second = start(true);
        tapWallpaper(second, 2);

        assertTrue(second.isFinishing());
        List<WallpaperNewItem> items = Application.get().getDatabase().getWallpapers();
        assertEquals(2, items.size());
        assertEquals(0, items.get(0).getStatus());
        assertEquals(items.get(1), Application.get().getDatabase().getActiveWallpaper());
        Bitmap saved = BitmapFactory.decodeFile(items.get(1).getLsPath());
        Bitmap bundled = BitmapFactory.decodeResource(second.getResources(), 2131232550);
        assertEquals(bundled.getPixel(0, 0), saved.getPixel(0, 0));
        assertEquals(items.get(1).getId(),
                second.getSharedPreferences("app_prefs", 0).getLong("wallpaper_new_id", -1));
    }

    @Test
    public void withoutAddNewTheListOpensFromTheButton() {
        SettingsWallpaper activity = start(false);
        View list = activity.findViewById(R.id.rvWallpapers);
        assertEquals(View.GONE, list.getVisibility());
        activity.findViewById(R.id.btnAddNew).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnAddNew).getVisibility());
    }
}
