/*
 * Stores one saved wallpaper's settings, keyed by a numeric id that also names the folder of its
 * image. The header, lock-screen and home fields are plain values, read and written through
 * getters and setters. The home bitmap is built on demand from the stored image and is blurred
 * only when homeBlur is set.
 */
package com.ralrefen.openlauncher.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralrefen.openlauncher.Application;

import blur.BlurBuilder;

/**
 * One saved wallpaper: its lock-screen image under files/wallpaperNew/<id>/ls.jpg, the header and
 * home styles, and its status (1 = the active wallpaper). Items are equal when their ids are.
 */
public class WallpaperNewItem {
    /**
     * Not final: setId changes the image path, equals and hashCode. Change it only while the item
     * is not held in a hash-based set or map.
     */
    private long id;
    private int status;
    private int headerColor;
    private int headerTypefacePosition;
    private int headerTypefaceInt;
    private int lsStyle;
    private int homeStyle;
    private boolean homeBlur;
    private int homeColor;
    private int homeGradientColor;

    public WallpaperNewItem(long id) {
        this.id = id;
    }

    public String getLsPath() {
        // Rebuilt from the id on every call; for example, id 42 gives
        // <filesDir>/wallpaperNew/42/ls.jpg.
        return Application.get().getFilesDir().getPath() + "/wallpaperNew/" + id + "/ls.jpg";
    }

    /**
     * The home screen image: the lock-screen image, blurred like the start wallpaper when
     * homeBlur is set.
     */
    public Bitmap getHomeBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeFile(getLsPath());
        // A missing or undecodable file yields null; without homeBlur, the decoded image is
        // returned unchanged.
        if (bitmap == null || !homeBlur) return bitmap;
        // Radius 25, with a quarter of each dimension passed as the target size; for example, a
        // 1080x2400 image passes 270 and 600.
        return BlurBuilder.blur(context, bitmap, 25f, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WallpaperNewItem && ((WallpaperNewItem) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public int getHeaderTypefacePosition() {
        return headerTypefacePosition;
    }

    public void setHeaderTypefacePosition(int headerTypefacePosition) {
        this.headerTypefacePosition = headerTypefacePosition;
    }

    public int getHeaderTypefaceInt() {
        return headerTypefaceInt;
    }

    public void setHeaderTypefaceInt(int headerTypefaceInt) {
        this.headerTypefaceInt = headerTypefaceInt;
    }

    public int getLsStyle() {
        return lsStyle;
    }

    public void setLsStyle(int lsStyle) {
        this.lsStyle = lsStyle;
    }

    public int getHomeStyle() {
        return homeStyle;
    }

    public void setHomeStyle(int homeStyle) {
        this.homeStyle = homeStyle;
    }

    public boolean isHomeBlur() {
        return homeBlur;
    }

    public void setHomeBlur(boolean homeBlur) {
        this.homeBlur = homeBlur;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public int getHomeGradientColor() {
        return homeGradientColor;
    }

    public void setHomeGradientColor(int homeGradientColor) {
        this.homeGradientColor = homeGradientColor;
    }
}
