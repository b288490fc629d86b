package com.ralrefen.openlauncher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrefen.openlauncher.model.WallpaperNewItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's database: one table of saved wallpapers. Status 1 marks the active one.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "wallpaper_new";

    public DatabaseHelper(Context context) {
        super(context, "launcher.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER,"
                + " header_color INTEGER, header_typeface_position INTEGER, header_typeface_int INTEGER,"
                + " ls_style INTEGER, home_style INTEGER, home_blur INTEGER, home_color INTEGER,"
                + " home_gradient_color INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts the item and sets its new id on it. The first wallpaper saved while none is active
     * becomes the active one.
     */
    public void insertWallpaperNewItem(WallpaperNewItem item) {
        if (getActiveWallpaper() == null) item.setStatus(1);
        ContentValues values = new ContentValues();
        values.put("status", item.getStatus());
        values.put("header_color", item.getHeaderColor());
        values.put("header_typeface_position", item.getHeaderTypefacePosition());
        values.put("header_typeface_int", item.getHeaderTypefaceInt());
        values.put("ls_style", item.getLsStyle());
        values.put("home_style", item.getHomeStyle());
        values.put("home_blur", item.isHomeBlur() ? 1 : 0);
        values.put("home_color", item.getHomeColor());
        values.put("home_gradient_color", item.getHomeGradientColor());
        item.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    public List<WallpaperNewItem> getWallpapers() {
        return query(null, null);
    }

    public WallpaperNewItem getActiveWallpaper() {
        List<WallpaperNewItem> items = query("status = ?", new String[]{"1"});
        return items.isEmpty() ? null : items.get(0);
    }

    public void setWallpaperStatus(WallpaperNewItem item, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(item.getId())});
        item.setStatus(status);
    }

    /**
     * Deletes the row and the wallpaper's image folder.
     */
    public void deleteWallpaper(WallpaperNewItem item) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(item.getId())});
        File image = new File(item.getLsPath());
        image.delete();
        image.getParentFile().delete();
    }

    private List<WallpaperNewItem> query(String selection, String[] args) {
        List<WallpaperNewItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                WallpaperNewItem item = new WallpaperNewItem(c.getLong(0));
                item.setStatus(c.getInt(1));
                item.setHeaderColor(c.getInt(2));
                item.setHeaderTypefacePosition(c.getInt(3));
                item.setHeaderTypefaceInt(c.getInt(4));
                item.setLsStyle(c.getInt(5));
                item.setHomeStyle(c.getInt(6));
                item.setHomeBlur(c.getInt(7) == 1);
                item.setHomeColor(c.getInt(8));
                item.setHomeGradientColor(c.getInt(9));
                items.add(item);
            }
        }
        return items;
    }
}
