package com.ralrefen.openlauncher.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import core.BlurUtils;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void firstInsertIsActiveAndStatusAndDeleteFollow() {
        DatabaseHelper db = Application.get().getDatabase();
        assertNull(db.getActiveWallpaper());
        WallpaperNewItem first = new WallpaperNewItem(0L);
        first.setHeaderColor(7);
        db.insertWallpaperNewItem(first);
        WallpaperNewItem second = new WallpaperNewItem(0L);
        db.insertWallpaperNewItem(second);

        assertEquals(1, first.getStatus());
        assertEquals(0, second.getStatus());
        assertEquals(first, db.getActiveWallpaper());
        assertEquals(7, db.getActiveWallpaper().getHeaderColor());
        assertEquals(1, db.getWallpapers().indexOf(second));

        db.setWallpaperStatus(first, 0);
        db.setWallpaperStatus(second, 1);
        assertEquals(second, db.getActiveWallpaper());

        BlurUtils.saveBitmap(android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888),
                new File(second.getLsPath()).getParent(), "ls.jpg");
        db.deleteWallpaper(second);
        assertNull(db.getActiveWallpaper());
        assertEquals(1, db.getWallpapers().size());
        assertFalse(new File(second.getLsPath()).getParentFile().exists());
    }
}
