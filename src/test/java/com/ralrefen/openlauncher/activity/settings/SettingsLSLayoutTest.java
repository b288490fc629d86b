package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.start.StartWallpaper;
import com.ralrefen.openlauncher.widget.CircleColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLSLayoutTest {
    private static SettingsLSLayout start() {
        Intent intent = new Intent(Application.get(), SettingsLSLayout.class).putExtra("style", 0);
        return Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
    }

    private static int selectedIndex(ViewGroup row) {
        int selected = -1;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((CircleColor) row.getChildAt(i)).selected) {
                assertEquals("one selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void choosingASwatchPreviewsAndSavesTheHeaderColour() {
        StartWallpaper.saveDefaultWallpaperItem(Application.get(),
                Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        SettingsLSLayout activity = start();
        ViewGroup row = activity.findViewById(R.id.colorRow);
        assertEquals(9, row.getChildCount());
        assertEquals(1, selectedIndex(row));

        row.getChildAt(2).performClick();

        assertEquals(2, selectedIndex(row));
        TextView header = activity.findViewById(R.id.tvHeaderTop);
        assertEquals(Color.BLACK, header.getCurrentTextColor());
        assertEquals(Color.BLACK, Application.get().getDatabase().getActiveWallpaper().getHeaderColor());
    }

    @Test
    public void withNoWallpaperItCloses() {
        assertTrue(start().isFinishing());
    }
}
