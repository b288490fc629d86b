/*
 * Turns theme JSON into typed sections. Both Notification and Cc are always built, from an empty
 * object when a section is absent, so neither is ever null. Plain numbers are read once into final
 * fields, while colours, margins and backgrounds are re-read from the stored JSON on each getter
 * call. Shared helpers give colours a white default, return null backgrounds for missing keys, and
 * pick icons from the theme folder.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A chosen theme, read from the theme folder's theme.json: a "notification" and a "cc" section of
 * numbers, "#rrggbb" colours and backgrounds. An icon is the folder's PNG named after the
 * replaced drawable (e.g. "ic_camera.png"), or that drawable itself when the theme has none.
 */
public class ThemeConfig {
    public final Notification notification;
    public final Cc cc;

    public ThemeConfig(File dir, JSONObject json) {
        notification = new Notification(dir, section(json, "notification"));
        cc = new Cc(dir, section(json, "cc"));
    }

    private static JSONObject section(JSONObject json, String name) {
        JSONObject o = json.optJSONObject(name);
        // A missing or non-object section becomes an empty object, so every opt lookup returns its
        // default.
        return o != null ? o : new JSONObject();
    }

    private static int color(JSONObject o, String key) {
        // A missing key gives white; a malformed string makes Color.parseColor throw
        // IllegalArgumentException.
        return Color.parseColor(o.optString(key, "#FFFFFF"));
    }

    private static Background background(JSONObject o) {
        // A missing JSON object yields null, meaning no background.
        return o == null ? null : new Background(o);
    }

    private static Drawable icon(File dir, int resId) {
        Context context = Application.get();
        // getResourceEntryName drops the package and resource type, so only the bare name forms
        // the file name.
        File file = new File(dir, context.getResources().getResourceEntryName(resId) + ".png");
        // Checked on every call, and a new Drawable is created each time; nothing is cached.
        return file.exists() ? Drawable.createFromPath(file.getPath()) : ContextCompat.getDrawable(context, resId);
    }

    /**
     * A themed background: background_style 0 is a plain fill of color with corner radius; the
     * top padding is the room its drawn edge takes above the content.
     */
    public static class Background {
        public final int background_style;
        public final int color;
        public final int radius;
        private final int padding_top;

        Background(JSONObject o) {
            // optInt gives 0 for missing keys, so an empty object yields style 0, radius 0,
            // padding 0 and a white colour.
            background_style = o.optInt("background_style");
            color = ThemeConfig.color(o, "color");
            radius = o.optInt("radius");
            padding_top = o.optInt("padding_top");
        }

        public int getPaddingTop() {
            return padding_top;
        }
    }

    public static class Notification {
        private final File dir;
        private final JSONObject o;
        public final int item_title_typeface;
        public final int item_title_typeface_ext;
        public final int item_time_typeface;
        public final int item_time_typeface_ext;
        public final int item_des_typeface;
        public final int item_des_typeface_ext;
        public final int title_icon_style;

        Notification(File dir, JSONObject o) {
            this.dir = dir;
            this.o = o;
            // Read once here; a missing key gives 0.
            item_title_typeface = o.optInt("item_title_typeface");
            item_title_typeface_ext = o.optInt("item_title_typeface_ext");
            item_time_typeface = o.optInt("item_time_typeface");
            item_time_typeface_ext = o.optInt("item_time_typeface_ext");
            item_des_typeface = o.optInt("item_des_typeface");
            item_des_typeface_ext = o.optInt("item_des_typeface_ext");
            title_icon_style = o.optInt("title_icon_style");
        }

        public Drawable getIc1(int resId) {
            // Both icon getters resolve the same way; only the resource passed in differs.
            return icon(dir, resId);
        }

        public Drawable getTitleIcDelete(int resId) {
            return icon(dir, resId);
        }

        public int getItem_margin_top() {
            // Read from the JSON on each call; defaults to 0.
            return o.optInt("item_margin_top");
        }

        public int getItem_margin_bottom() {
            return o.optInt("item_margin_bottom");
        }

        public Background getBackground_item() {
            // Each call builds a new Background, or returns null when the key is absent.
            return background(o.optJSONObject("background_item"));
        }

        public Background getBackground_group() {
            return background(o.optJSONObject("background_group"));
        }

        public Background getBackground_Menu() {
            return background(o.optJSONObject("background_menu"));
        }

        public int getTitle_text_color() {
            return color(o, "title_text_color");
        }

        public int getTitle_icon_color() {
            return color(o, "title_icon_color");
        }

        public int getTitle_less_text_color() {
            return color(o, "title_less_text_color");
        }
    }

    public static class Cc {
        private final File dir;
        private final JSONObject o;
        public final int icon_style;
        private final List<Background> background_11 = new ArrayList<>();

        Cc(File dir, JSONObject o) {
            this.dir = dir;
            this.o = o;
            icon_style = o.optInt("icon_style");
            JSONArray array = o.optJSONArray("background_11");
            // The loop stops at once when the key is missing. A non-object element adds a null
            // entry, so list indices still match array positions.
            for (int i = 0; array != null && i < array.length(); i++) {
                background_11.add(background(array.optJSONObject(i)));
            }
        }

        public Drawable getIc(int resId) {
            return icon(dir, resId);
        }

        /** Null (no background) for an index the theme does not have, such as the default -1. */
        public Background getBackground_11(int index) {
            // For example, with three entries, indices 0 to 2 return them, while -1 or 3 return
            // null.
            return index >= 0 && index < background_11.size() ? background_11.get(index) : null;
        }

        public Background getBackground_11_enable() {
            return background(o.optJSONObject("background_11_enable"));
        }

        public int getIcon_color() {
            return color(o, "icon_color");
        }

        public int getIcon_color_select() {
            return color(o, "icon_color_select");
        }
    }
}
